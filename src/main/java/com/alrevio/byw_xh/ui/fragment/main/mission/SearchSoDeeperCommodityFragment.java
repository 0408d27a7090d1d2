/*
 * Shows the detail of one step of a special mission inside MissionLookThroughActivity, lets the
 * user copy a code text and then moves on to a browsing fragment. initView wires the toolbar views
 * owned by the host activity, reads orderSn from that activity, fixes step to "2" and calls
 * getActivityDetial. That method encrypts the request map, sends it on an io thread and fills the
 * bound views on the main thread. onClick serves the toolbar buttons, the copy button and the next
 * button. The copy button copies whatever text the describe view shows, which onSuccess fills from
 * getTaokouling.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.alrevio.byw_xh.bean.SpecialActivityData;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;

import java.util.HashMap;

public class SearchSoDeeperCommodityFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_so_deeper_orderSn)
    TextView tv_so_deeper_orderSn;//订单

    @BindView(R.id.tv_so_deeper_time_finish)
    TextView tv_so_deeper_time_finish;//完成时间

    @BindView(R.id.tv_so_deeper_activity_type)
    TextView tv_so_deeper_activity_type;//活动类型

    @BindView(R.id.tv_so_deeper_new_password)
    TextView tv_so_deeper_new_password;//介入口令


    @BindView(R.id.tv_so_deeper_describe)
    TextView tv_so_deeper_describe;//口令说明

    @BindView(R.id.btn_so_deeper_copy)
    Button btn_so_deeper_copy;//复制

    @BindView(R.id.tv_so_deeper_pay_style)
    TextView tv_so_deeper_pay_style;//拍单方式

    @BindView(R.id.tv_so_deeper_pay_time)
    TextView tv_so_deeper_pay_time;//拍单截至时间

    @BindView(R.id.btn_activity_sodetial_next)
    Button btn_activity_sodetial_next;//下一步

    @BindView(R.id.rv_so_deeper_mission_screenShot)
    RecyclerView rv_so_deeper_mission_screenShot;//任务要求截图展示

    private String2Adapter adapter;
    private GridLayoutManager manager;
    /**
     * These three views belong to the activity's layout, not this fragment's, so initView looks
     * them up through getActivity instead of binding them.
     */
    private LinearLayout ll_back;//返回

    private TextView tv_toolbar_title;//标题
    private Button btn_back_home;//回到首页

    /**
     * Copied from the host activity in initView; an empty value stops getActivityDetial before any
     * request is sent.
     */
    private String orderSn;
    private String tkl_code;//淘口令
    private String step;//活动步骤
    private MissionLookThroughActivity missionActivity;
    /**
     * Created on the first next click and reused after that, so repeated clicks pass the same
     * instance to ChangeToAnotherFragment.
     */
    private GlanceOver1Fragment glanceOver1Fragment;//浏览

    private LookthroughGoodsFragment lookthroughGoodsFragment;//查看图文截图

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_deeper_detial;
    }

    @Override
    public void initView() {
        btn_activity_sodetial_next.setOnClickListener(this);
        // Requires the host activity's layout to contain ll_back, tv_toolbar_title and
        // btn_back_home. The back-home button is made visible here and is hidden again only when
        // it is clicked.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        btn_back_home = getActivity().findViewById(R.id.btn_back_home);
        ll_back.setOnClickListener(this);
        btn_back_home.setOnClickListener(this);
        btn_back_home.setVisibility(View.VISIBLE);
        tv_toolbar_title.setText("搜索宝贝");

        // The cast requires the host to be a MissionLookThroughActivity; onClick uses this
        // reference for all of its navigation.
        missionActivity = (MissionLookThroughActivity) getActivity();
        orderSn = missionActivity.orderSn;
        step = "2";
        // The request is sent only after orderSn and step are set, because getActivityDetial reads
        // both fields.
        getActivityDetial();

    }


    /**
     * 特殊任务活动步骤详情
     */
    public void getActivityDetial(){
        // TextUtils.isEmpty treats both null and "" as empty, so a missing order number shows a
        // short message and no request is made.
        if (TextUtils.isEmpty(orderSn)){
            V.showShort("订单不存在");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("step", step);
        HashMap<String, Object> params = new HashMap<>();
        // The map is turned into JSON by JsonUtil, that text is passed through
        // TestDemo.encryption, and the result becomes the only "data" entry of the request
        // parameters.
        params.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(map).toString()));

        // Subscribing on the io scheduler and observing on the Android main thread keeps the
        // network call off the UI thread, while onSuccess can still change views directly.
        RetrofitHelper.getInstance().getApi().getActivityStepDetial(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>(new ServiceListener<String>() {
                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object result) {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        // The result string goes through TestDemo.decode before Gson parses it
                        // into SpecialActivityData; the log line prints the decoded text.
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: "+decode);
                        SpecialActivityData data = new Gson().fromJson(decode, SpecialActivityData.class);
                        tv_so_deeper_orderSn.setText(data.getOrderSn());
                        tv_so_deeper_time_finish.setText(data.getCompleteTime());
                        // The activity type label is a fixed string and is not taken from the
                        // response.
                        tv_so_deeper_activity_type.setText("特别任务");
                        tv_so_deeper_new_password.setText(data.getEntranceTypeName());
                        tv_so_deeper_describe.setText(data.getTaokouling());

                        //任务要求截图展示
                        manager = new GridLayoutManager(getActivity(), 5);
                        adapter = new String2Adapter(data.getRequires());
                        rv_so_deeper_mission_screenShot.setLayoutManager(manager);
                        rv_so_deeper_mission_screenShot.setAdapter(adapter);

                        tv_so_deeper_pay_style.setText(data.getPayMethod());
                        tv_so_deeper_pay_time.setText(data.getPayTime());

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {
        btn_so_deeper_copy.setOnClickListener(this);
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                missionActivity.BackToLastFragment();
                break;
            case R.id.btn_back_home:
                btn_back_home.setVisibility(View.GONE);
                missionActivity.finish();
                break;
            case R.id.btn_so_deeper_copy:
                // Reads the describe view's current text at click time; if it is empty, nothing is
                // copied and no message appears.
                tkl_code = tv_so_deeper_describe.getText().toString();
                if (!TextUtils.isEmpty(tkl_code)) {
                    getCody(tkl_code);
                }
                break;
            case R.id.btn_activity_sodetial_next:
                if (glanceOver1Fragment == null) {
                    glanceOver1Fragment = new GlanceOver1Fragment();
                }
                missionActivity.ChangeToAnotherFragment(glanceOver1Fragment);

                break;
        }
    }

    /**
     * 淘口令复制
     */
    public void getCody(String str) {
        // Puts str on the system clipboard as a plain-text clip, which replaces the previous
        // primary clip, then shows a short confirmation.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象，并存入setPrimaryClip()
        cmb.setPrimaryClip(ClipData.newPlainText("wx_phone", str));
        V.showShort("复制成功");
    }
}
