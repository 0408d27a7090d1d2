/*
 * Drives the search step of a mission order inside MissionLookThroughActivity. initView wires the
 * toolbar and the next button, takes orderSn from the host, and calls
 * getNormalActivitySearchDetail. That method sets step to "2", sends the encrypted orderSn and
 * step to the server, fills the search-condition views from the decoded reply, and starts or
 * reuses the activity-owned countdown. Pressing next calls doActivityNext, which sends the same
 * payload and stores an end time one minute ahead under orderSn + step in the "GlanceOver"
 * preferences unless one already exists. It then switches to GlanceOver1Fragment. Because step is
 * set synchronously in initView, it is in place before any click can reach doActivityNext.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.DealManager.MyAcCount;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.SearchCommodityData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.timerUntil;

import java.util.HashMap;
import java.util.Map;

public class SearchCommodityFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_normal_activity_search_searchKey)
    TextView tv_normal_activity_search_searchKey;
    @BindView(R.id.tv_normal_activity_search_order)
    TextView tv_normal_activity_search_order;
    @BindView(R.id.tv_normal_activity_search_price_range)
    TextView tv_normal_activity_search_price_range;
    @BindView(R.id.tv_normal_activity_search_deliver_address)
    TextView tv_normal_activity_search_deliver_address;
    @BindView(R.id.tv_normal_activity_search_another_condition)
    TextView tv_normal_activity_search_another_condition;
    @BindView(R.id.tv_normal_activity_search_position)
    TextView tv_normal_activity_search_position;
    @BindView(R.id.tv_normal_activity_search_lastTime)
    TextView tv_normal_activity_search_lastTime;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private MissionLookThroughActivity missionActivity;
    private Button btn_back_home;
    private String orderSn;
    /**
     * Set to "2" by getNormalActivitySearchDetail; it is reused in doActivityNext's payload and as
     * part of the preferences key.
     */
    private String step;
    private LookthroughGoodsFragment lookthroughGoodsFragment;
    /**
     * Created on the first successful next request and kept, so later presses reuse the same
     * instance.
     */
    private GlanceOver1Fragment glanceOver1Fragment;
    @BindView(R.id.btn_mission_search_next)
    Button btn_mission_search_next;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_goods;
    }

    @Override
    public void initView() {
        btn_mission_search_next.setOnClickListener(this);
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        btn_back_home = getActivity().findViewById(R.id.btn_back_home);
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        tv_toolbar_title.setText("搜索宝贝");
        // The host must be a MissionLookThroughActivity, and its orderSn must already be set
        // because it is read here.
        missionActivity = (MissionLookThroughActivity) getActivity();
        orderSn = missionActivity.orderSn;

        getNormalActivitySearchDetail();

    }

    public void getNormalActivitySearchDetail() {
        step = "2";
        // The request map is turned into JSON, passed through TestDemo.encryption and sent as the
        // single "data" field.
        Map<String, String> params_step = new HashMap<>();
        params_step.put("orderSn", orderSn);
        params_step.put("step", step);

        String params_json_step = TestDemo.encryption(JsonUtil.jsonEnclose(params_step).toString());
        Map<String, Object> params_data_step = new HashMap<>();
        params_data_step.put("data", params_json_step);
        // The request runs on the io scheduler and its callbacks come back on the main thread,
        // where the views can be touched.
        RetrofitHelper.getInstance().getApi()
                .getActivityStepDetial(params_data_step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public boolean onOther(Object o) {
                        // The shared loading dialog is also dismissed on a non-success outcome, so
                        // it does not stay on screen.
                        if (UserState.getInstance().getLoadDialog().isShowing()) {
                            UserState.getInstance().getLoadDialog().dismiss();
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> o) {
                        if (UserState.getInstance().getLoadDialog().isShowing()) {
                            UserState.getInstance().getLoadDialog().dismiss();
                        }

                        // The result arrives encoded; TestDemo.decode turns it into JSON that Gson
                        // maps onto SearchCommodityData.
                        String JudgeOrderType = TestDemo.decode(o.getResult());
                        Log.i(TAG, "onSuccess: " + JudgeOrderType);
                        SearchCommodityData searchCommodityData = new Gson().fromJson(JudgeOrderType, SearchCommodityData.class);
                        tv_normal_activity_search_searchKey.setText(searchCommodityData.getKeyWords());
                        tv_normal_activity_search_order.setText(searchCommodityData.getSortMethod());
                        tv_normal_activity_search_price_range.setText(searchCommodityData.getPriceRange());
                        tv_normal_activity_search_deliver_address.setText(searchCommodityData.getDeliveryAddress());
                        tv_normal_activity_search_position.setText(searchCommodityData.getLocation());

                        //检查倒计时
                        String endTime = searchCommodityData.getOverTime();
                        // The raw end time is handed to the activity even when it is empty.
                        missionActivity.setEndActTime(endTime);
                        if (!TextUtils.isEmpty(endTime)) {
                            // For example, an overTime of "1060000" with now at 1,000,000 leaves
                            // 60,000 ms for the countdown; Long.valueOf throws if the text is not
                            // numeric.
                            Long time = Long.valueOf(endTime) - timerUntil.getNowTimeStamp();
                            // The countdown belongs to the activity, so it keeps running across
                            // fragment changes. A fragment shown later only points the existing
                            // timer at its own text view instead of starting a second timer.
                            if (missionActivity.getMyAcCount() == null) {
                                missionActivity.setMyAcCount(new MyAcCount(time, 1000, tv_normal_activity_search_lastTime, getActivity()));
                                missionActivity.getMyAcCount().start();
                            } else {
                                missionActivity.getMyAcCount().setTextView(tv_normal_activity_search_lastTime);
                            }
                        } else {
                            // An empty overTime is shown as the activity having ended, and no
                            // timer is created.
                            tv_normal_activity_search_lastTime.setText("活动已结束");
                        }


                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));

    }


    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                // The shared toolbar button is hidden before the activity closes.
                btn_back_home.setVisibility(View.GONE);
                missionActivity.finish();
                break;
            case R.id.ll_back:
                // Back pops to the previous fragment while more than one is stacked, and closes
                // the activity when only one is left.
                if (missionActivity.getFragmentCount() > 1) {
                    missionActivity.BackToLastFragment();
                } else {
                    missionActivity.finish();
                }
                break;
            case R.id.btn_mission_search_next:
                doActivityNext();
                break;
        }
    }

    public void doActivityNext() {
        // Sends the same orderSn and step payload as getNormalActivitySearchDetail, this time to
        // getOrderDetial.
        Map<String, String> params_step = new HashMap<>();
        params_step.put("orderSn", orderSn);
        params_step.put("step", step);

        String JJU = TestDemo.encryption(JsonUtil.jsonEnclose(params_step).toString());
        Map<String, Object> params_b = new HashMap<>();
        params_b.put("data", JJU);
        RetrofitHelper.getInstance().getApi()
                .getOrderDetial(params_b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> o) {
                        Log.i(TAG, "onSuccess: " + o.getResult());

                        // The decoded reply is only logged; moving to the next screen does not
                        // depend on its content.
                        String JudgeOrderType = TestDemo.decode(o.getResult());
                        Log.i(TAG, "onSuccess: " + JudgeOrderType);
                        if (TextUtils.isEmpty(getNextTime())) {//看完以后退出再进来,不重复写入时间
                            SaveEndTime();//开始倒计时
                        }

                        if (glanceOver1Fragment == null) {//直接到看一看
                            glanceOver1Fragment = new GlanceOver1Fragment();
                        }
                        // The switch happens on every successful reply, whether or not a new end
                        // time was saved.
                        missionActivity.ChangeToAnotherFragment(glanceOver1Fragment);
                    }


                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }


    public void SaveEndTime() {
        // Now plus 60,000 ms, stored as a decimal string; for example, now at 1,000,000 stores
        // "1060000".
        String EndTime = timerUntil.getNowTimeStamp() + 60000 + "";
        Log.i(TAG, "SaveEndTime: " + EndTime);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key joins orderSn and step, so order "A1" at step "2" is stored under "A12"; apply
        // writes in the background.
        editor.putString(orderSn + step, EndTime);
        editor.apply();
    }

    public String getNextTime() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("GlanceOver",
                Context.MODE_PRIVATE);
        // Returns "" when nothing is stored, which doActivityNext treats as the timer not yet
        // started.
        String EndTime = sharedPreferences.getString(orderSn + step, "");
        return EndTime;
    }

    /**
     * Restarts MissionLookThroughActivity for the given order and step with order type "2", then
     * finishes the current one; the parameters shadow the fields of the same names.
     */
    public void NomalOrderStep(int step, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn",orderSn);
        bundle.putString("missionOrderType","2");
        bundle.putInt("activityStep",step);
        startActivity(MissionLookThroughActivity.class,bundle);
        missionActivity.finish();
    }

}
