/*
 * Shows the step-one detail of an order inside MissionLookThroughActivity and then routes the user
 * to the matching search screen. initView reads orderType and orderSn from the host activity and
 * wires the toolbar and buttons. It then calls getActivityDetial, which sends an encrypted request
 * off the main thread and fills the labels and a five-column requirement grid back on the main
 * thread. Pressing next picks a follow-up fragment by orderType. For types "1", "3" and "4" it
 * also records a browse deadline in the "GlanceOver" preferences, but only the first time, using a
 * key built from orderSn that SaveEndTime, getNextTime and initTimeDown share.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.String2Adapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.OrderDetialData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.CopyUntil;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.util.timerUntil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

public class ActivityDetailFragment extends BaseFragment implements View.OnClickListener {

    private static final int NOMAL_ACTIVITY = 1;
    private static final int DEEPER_ACTIVITY = 2;
    private static final int SODEEPER_ACTIVITY = 5;
    /**
     * Starts at NOMAL_ACTIVITY and is changed only by the type button's click listener in
     * initView.
     */
    @activity_type
    private int type = NOMAL_ACTIVITY;
    private GridLayoutManager manager;
    private String2Adapter adapter;
    private MissionLookThroughActivity missionActivity;
    /**
     * Replaced in initView by the host activity's value; the default "-1" matches none of the
     * next-button branches, so pressing next would switch nothing.
     */
    private String orderType = "-1";
    @BindView(R.id.btn_activity_detial_next)
    Button btn_activity_detial_next;
    @BindView(R.id.btn_change_type)
    Button btn_change_type;
    @BindView(R.id.rv_mission_screenShot)
    RecyclerView rv_mission_screenShot;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private Button btn_back_home;

    private SearchCommodityFragment searchCommodityFragment;
    private SearchDeeperCommodityFragment searchDeeperCommodityFragment;
    @BindView(R.id.tv_normal_activity_detail_orderSn)
    TextView tv_normal_activity_detail_orderSn;
    @BindView(R.id.tv_normal_activity_detail_finishTime)
    TextView tv_normal_activity_detail_finishTime;
    @BindView(R.id.tv_normal_activity_detail_account_level)
    TextView tv_normal_activity_detail_account_level;
    @BindView(R.id.tv_normal_activity_detail_searchKey)
    TextView tv_normal_activity_detail_searchKey;
    @BindView(R.id.tv_normal_activity_detail_payment)
    TextView tv_normal_activity_detail_payment;
    @BindView(R.id.tv_normal_activity_pay_time)
    TextView tv_normal_activity_pay_time;
    @BindView(R.id.tv_normal_activity_detail_remark)
    TextView tv_normal_activity_detail_remark;
    private String orderSn;
    private SearchSoDeeperCommodityFragment searchSoDeeperCommodityFragment;

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The toolbar views belong to the host activity's layout, not this fragment's, so they are
        // found through getActivity().
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        btn_back_home = getActivity().findViewById(R.id.btn_back_home);
        /**
         * 设置fragment显示名称
         */
        tv_toolbar_title.setText("活动详情");
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        // The cast requires the host to be a MissionLookThroughActivity; any other host throws
        // ClassCastException here.
        missionActivity = (MissionLookThroughActivity) getActivity();
        orderType = missionActivity.orderType;
        // orderSn has to be copied before getActivityDetial runs below, because both the request
        // body and the preference key use it.
        orderSn = missionActivity.orderSn;
        btn_activity_detial_next.setOnClickListener(this);
        /**
         * 循环切换活动类型
         */
        btn_change_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 1→2→3→1: values below 3 step up by one, and 3 wraps back to
                // NOMAL_ACTIVITY.
                if (type < 3) {
                    type++;
                } else
                    type = NOMAL_ACTIVITY;
            }
        });
        getActivityDetial();

    }

    //保存浏览结束时间（当前时间加90秒）
    public void SaveEndTime() {
        // The deadline is 90000 added to the current stamp; with a stamp of 1000000 the stored
        // string is "1090000". It is kept as a String because getNextTime reads it back with
        // getString.
        String time = "" + (timerUntil.getNowTimeStamp() + 90000L);
        SharedPreferences sdf = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sdf.edit();
        // The key is orderSn with "1" appended, e.g. order "A7" gives "A71"; getNextTime must
        // build the same key to find the value.
        editor.putString(orderSn + "1", time);
        // apply updates the in-memory preferences at once, so a following getNextTime sees the
        // value even before the disk write finishes.
        editor.apply();
    }

    @Override
    public void initViewData() {
    }

    /**
     * 获取活动详情
     */
    public void getActivityDetial() {
        // The request body is the JSON of orderSn and step "1", passed through TestDemo.encryption
        // and sent as the single "data" field.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("step", "1");
        String plaintext = TestDemo.encryption(JsonUtil.jsonEnclose(map).toString());
        Map<String, Object> paMap = new HashMap<>();
        paMap.put("data", plaintext);
        RetrofitHelper.getInstance()
                .getApi().getActivityStepDetial(paMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccessFinish() {
                    }

                    @Override
                    public boolean onOther(Object object) {
                        // The shared loading dialog is closed on this path as well, so it does not
                        // stay on screen when the response takes the onOther route.
                        if (UserState.getInstance().getLoadDialog().isShowing())
                            UserState.getInstance().getLoadDialog().dismiss();
                        return false;
                    }

                    @Override
                    public void onUnSuccessFinish() {
                    }

                    @Override
                    public void onAllFinish() {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
                        if (UserState.getInstance().getLoadDialog().isShowing())
                            UserState.getInstance().getLoadDialog().dismiss();
                        // The result string is decoded with TestDemo.decode before Gson parses it
                        // into OrderDetialData.
                        String enData = TestDemo.decode(baseResultEntity.getResult());
                        Log.i(TAG, "onSuccess: " + enData);
                        OrderDetialData data = new Gson().fromJson(enData, OrderDetialData.class);
                        /**
                         * 给界面赋值
                         */
                        String remark = data.getRemarks();
                        tv_normal_activity_detail_orderSn.setText(data.getOrderSn());
                        tv_normal_activity_detail_finishTime.setText(data.getCompleteTime());
                        tv_normal_activity_detail_account_level.setText(data.getLevel());
                        tv_normal_activity_detail_searchKey.setText(data.getMethod());
                        tv_normal_activity_detail_payment.setText(data.getPayMethod());
                        tv_normal_activity_pay_time.setText(data.getPayTime());
                        tv_normal_activity_detail_remark.setText(data.getRemarks());
                        // Five items per row; the adapter shows the strings from getRequires.
                        manager = new GridLayoutManager(getActivity(), 5);
                        adapter = new String2Adapter(data.getRequires());
                        rv_mission_screenShot.setLayoutManager(manager);
                        rv_mission_screenShot.setAdapter(adapter);
                        // remark is a local captured by the listener, so a tap copies the text
                        // from this response even if the label is changed later.
                        tv_normal_activity_detail_remark.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CopyUntil.doCopy(getActivity(), remark);
                            }
                        });

                    }
                }));
    }


    public String getNextTime() {

        SharedPreferences format = getActivity().getSharedPreferences("GlanceOver", Context.MODE_PRIVATE);
        // Returns "" when no deadline has been saved for this order, which initTimeDown treats as
        // unset.
        return format.getString(orderSn + "1", "");
    }

    public void initTimeDown() {
        // A deadline is written only when none exists, so re-entering the flow keeps the first
        // deadline instead of moving it 90 seconds later.
        if (TextUtils.isEmpty(getNextTime())) {
            SaveEndTime();
        }
    }


    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface activity_type {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_detial;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Control runs on into the ll_back case, so both buttons end with
            // missionActivity.finish().
            case R.id.btn_back_home:
                btn_back_home.setVisibility(View.GONE);
                // 隐藏后同样关闭页面
            case R.id.ll_back:
                missionActivity.finish();
                break;
            case R.id.btn_activity_detial_next:
                Log.i(TAG, "onClick: " + orderType);
                // Each target fragment is created on first use and reused on later presses.
                // orderType "2" opens SearchCommodityFragment, "1", "3" and "4" open
                // SearchDeeperCommodityFragment, "5" opens SearchSoDeeperCommodityFragment, and
                // any other value does nothing.
                if (orderType.equals("2")) {
                    if (searchCommodityFragment == null)
                        searchCommodityFragment = new SearchCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchCommodityFragment);
                } else if (orderType.equals("1") || orderType.equals("3") || orderType.equals("4")) {
                    if (searchDeeperCommodityFragment == null)
                        searchDeeperCommodityFragment = new SearchDeeperCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchDeeperCommodityFragment);
                    // Only this branch starts the browse deadline, and it does so after the
                    // fragment switch has been requested.
                    initTimeDown();
                } else if (orderType.equals("5")) {
                    if (searchSoDeeperCommodityFragment == null)
                        searchSoDeeperCommodityFragment = new SearchSoDeeperCommodityFragment();
                    missionActivity.ChangeToAnotherFragment(searchSoDeeperCommodityFragment);
                }
                break;
        }
    }
}
