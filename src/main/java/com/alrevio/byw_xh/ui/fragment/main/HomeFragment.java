/*
 * Drives the home tab: it loads a rotating banner, two status badges and a paged list of mission
 * orders from the API, and sends taps on the entry tiles to other activities. Every request runs
 * on the io scheduler and delivers to the main thread through DefaultObserver and a
 * ServiceListener, whose onSuccess decodes the payload with TestDemo.decode before use. initView
 * must run before any tile click, because it creates the shared intent those tiles launch. A
 * DATA_STATE_NOEMAL load must succeed before any DATA_STATE_MORE or DATA_STATE_REFRESH result
 * arrives, because only that branch creates the list adapter. Tapping a list row opens a dialog
 * that leads on to MissionLookThroughActivity.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_MissionAdapter;
import com.alrevio.byw_xh.adapter.GlideImageLoadAdapter;
import com.alrevio.byw_xh.adapter.MissionOrderAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.BannerDataBean;
import com.alrevio.byw_xh.bean.OrderListData;
import com.alrevio.byw_xh.ui.activity.OrderSystemActivity;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.activity.home.NoticeActivity;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.DoLogin;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.UserState;
import com.youth.banner.Banner;
import com.youth.banner.a.b_2;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept as a field so the button listener built in showDialog can dismiss the dialog that is
     * created after it; each showDialog call replaces it.
     */
    private AlertDialog tipDialog;
    private List<Integer> imageList;
    @BindView(R.id.ervo_activity_misssion1)
    EasyDefRecyclerView ervo_activity_misssion1;
    @BindView(R.id.ll_taobao_suadan)
    LinearLayout ll_taobao_suadan;
    @BindView(R.id.ll_jingdong_suadan)
    LinearLayout ll_jingdong_suadan;
    @BindView(R.id.ll_pdd_suadan)
    LinearLayout ll_pdd_suadan;
    @BindView(R.id.ll_look_through)
    LinearLayout ll_look_through;

    @BindView(R.id.ll_novice_bind)
    LinearLayout ll_novice_bind;
    @BindView(R.id.ll_ollie)
    LinearLayout ll_ollie;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.ll_ordersystem)
    LinearLayout ll_ordersystem;
    /**
     * Load modes for getOrderList: NOEMAL builds the adapter from page 1, MORE appends the next
     * page and REFRESH replaces the rows with page 1.
     */
    private static final String DATA_STATE_NOEMAL = "1";
    private static final String DATA_STATE_MORE = "2";
    private static final String DATA_STATE_REFRESH = "3";
    private ERVO_MissionAdapter adapter;
    @BindView(R.id.rv_mission_order)
    RecyclerView rv_mission_order;
    @BindView(R.id.nsv_home)
    NestedScrollView nsv_home;
    private Bundle bundle;
    /**
     * Created once in initView and reused by the order tiles; each tap merges a new bundle into
     * it, so the OrderType key holds the value from the latest tap.
     */
    private Intent intent;
    private MissionOrderAdapter missionOrderAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MainActivity activity;
    /**
     * Last page that was loaded; getOrderList resets it to 1 for NOEMAL and REFRESH, and advances
     * it only when a MORE response succeeds.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page, sent as pageSize with every order request.
     */
    private int pageSize = 6;
    @BindView(R.id.btn_test_showLogin)
    Button btn_test_showLogin;
    @BindView(R.id.btn_text)
    Button btn_text;
    @BindView(R.id.btn_test_nestscoll)
    Button btn_test_nestscoll;
    @BindView(R.id.btn_jiekou_test)
    Button btn_jiekou_test;

    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.b_home)
    Banner b_home;
    @BindView(R.id.ll_home_mission)
    LinearLayout ll_home_mission;
    @BindView(R.id.tv_tip_bind)
    TextView tv_tip_bind;

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        activity = (MainActivity) getActivity();
        intent = new Intent(getActivity(), ActivityMissionActivity.class);
        // The banner request starts here, before initViewData issues the badge and order requests.
        initBanner();
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        ll_novice_bind.setOnClickListener(this);
        ll_ollie.setOnClickListener(this);
        ll_notice.setOnClickListener(this);
        ll_taobao_suadan.setOnClickListener(this);
        ll_jingdong_suadan.setOnClickListener(this);
        ll_pdd_suadan.setOnClickListener(this);
        ll_look_through.setOnClickListener(this);
        ll_ordersystem.setOnClickListener(this);
        nsv_home.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down to the end of the page appends the next page of missions.
                if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The equality means the load fires only when the scroll lands exactly on the
                    // last position; with content 2000 px tall in an 800 px view, it fires at
                    // scrollY 1200.
                    getOrderList(DATA_STATE_MORE);
                }
            }
        });
    }

    /**
     * 初始化视图数据
     */
    @Override
    public void initViewData() {
        // Only the badge checks run again when the fragment is shown after being hidden; the order
        // list loads from here only.
        sendHttpRequest();
        getOrderList(DATA_STATE_NOEMAL);
    }

    /**
     * Sends two independent requests whose decoded answers toggle the iv_tip and tv_tip_bind
     * badges; they share no state and may complete in either order.
     */
    private void sendHttpRequest() {
        RetrofitHelper.getInstance().getApi().checkOrderMsg()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        // This is a substring test: any decoded text that contains "true" anywhere
                        // shows the badge, and every other answer hides it.
                        if (decode.contains("true")) {
                            iv_tip.setVisibility(View.VISIBLE);
                        } else {
                            iv_tip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));

        RetrofitHelper.getInstance().getApi().checkIsAccountFreeze().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {

                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        // Same substring test as the order check above, here driving the
                        // tv_tip_bind label.
                        if (decode.contains("true")) {
                            tv_tip_bind.setVisibility(View.VISIBLE);
                        } else {
                            tv_tip_bind.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }

    /**
     * Fetches the banner list, keeps each entry's url in server order, stores the list in
     * UserState and hands it to b_home. The shared load dialog from UserState is dismissed on both
     * the success path and the onOther path, so a failed request does not leave it open.
     */
    public void initBanner() {
        RetrofitHelper.getInstance().getApi().getBannerList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        if (UserState.getInstance().getLoadDialog().isShowing()) {
                            UserState.getInstance().getLoadDialog().dismiss();
                        }
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        ArrayList<String> mList = new ArrayList<>();
                        // The decoded text must be a JSON array: text that is not an array makes
                        // parse or getAsJsonArray throw, and an empty array gives an empty list.
                        JsonArray array = new JsonParser().parse(decode).getAsJsonArray();
                        for (JsonElement je : array) {
                            // Only the url of each BannerDataBean is kept, and a new Gson is built
                            // for each element.
                            String json = new Gson().fromJson(je, BannerDataBean.class).getUrl();
                            mList.add(json);
                        }

                        UserState.getInstance().setBannerList(mList);
                        //设置图片集合
                        b_home.b(mList);
                        //设置adapter
                        b_home.a(new GlideImageLoadAdapter(getActivity()));
                        //设置点击监听
                        b_home.a(new b_2() {
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        });
                        b_home.a();
                    }

                    @Override
                    public boolean onOther(Object o) {
                        if (UserState.getInstance().getLoadDialog().isShowing()) {
                            UserState.getInstance().getLoadDialog().dismiss();
                        }
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));

    }

    /**
     * Stores the given string under the key "banner" in the private "Home" preferences. commit
     * writes synchronously on the calling thread, and its boolean result is not checked here.
     */
    public void saveBanner(String banner) {
        SharedPreferences.Editor sp = getActivity().getSharedPreferences("Home", getActivity().MODE_PRIVATE).edit();
        sp.putString("banner", banner);
        sp.commit();
    }

    @Override
    public void getBundleData() {

    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // OrderType per entry: Taobao "0", JD "3", PDD "2" and look-through "3". These codes
            // differ from ScheduleFragment's OrderType values, so the two must not be mixed.
            case R.id.ll_taobao_suadan:
                bundle = new Bundle();
                bundle.putString("OrderType", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_jingdong_suadan:
                bundle = new Bundle();
                bundle.putString("OrderType", "3");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_pdd_suadan:
                bundle = new Bundle();
                bundle.putString("OrderType", "2");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Only this tile and novice bind need a logged-in user; otherwise DoLogin.doLogin is
            // called and nothing starts. The extras are merged into the shared intent before the
            // check, so they are set either way.
            case R.id.ll_look_through:
                bundle = new Bundle();
                bundle.putString("OrderType", "3");
                intent.putExtras(bundle);
                if (UserState.getInstance().isIsLogin()) {
                    startActivity(intent);
                } else {
                    DoLogin.doLogin();
                }
                break;
            //新手绑定
            case R.id.ll_novice_bind:
                if (UserState.getInstance().isIsLogin()) {
                    startActivity(BoundleAccountActivity.class);
                } else {
                    DoLogin.doLogin();
                }
                break;
            // Course, notice and order-system entries open without a login check.
            case R.id.ll_ollie:
                startActivity(CourseActivity.class);

                break;
            case R.id.ll_notice:
                startActivity(NoticeActivity.class);
                break;
            case R.id.ll_ordersystem:
                startActivity(OrderSystemActivity.class);
                break;
        }
    }

    /**
     * Builds the paging request, encrypts it and applies the result according to type. For
     * example, with pageNumber 2, a MORE call asks for page 3 and sets pageNumber to 3 only when
     * that response arrives. A failed request leaves it at 2, so the next scroll to the end asks
     * for page 3 again.
     */
    public void getOrderList(String type) {
        if (type.equals(DATA_STATE_NOEMAL)) {
            pageNumber = 1;
        }
        if (type.equals(DATA_STATE_REFRESH)) {
            pageNumber = 1;
        }
        // Final so the anonymous observer can read it when the response arrives, after this method
        // has returned.
        final int requestPage = type.equals(DATA_STATE_MORE) ? pageNumber + 1 : pageNumber;
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("pageNo", requestPage);
        hashMap1.put("pageSize", pageSize);
        hashMap1.put("type", 1);
        // The paging parameters go out as JSON passed through TestDemo.encryption and wrapped
        // under the single key "data".
        String encryption = TestDemo.encryption(JsonUtil.jsonEnclose(hashMap1).toString());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", encryption);
        RetrofitHelper.getInstance().getApi().getOrderList(hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    // RequiresApi only marks this callback for lint checks; it does not stop it
                    // from running on lower API levels.
                    @RequiresApi(api = 23)
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        OrderListData orderListData = new Gson().fromJson(decode, OrderListData.class);
                        Log.i(TAG, "onSuccess: " + orderListData.getCount());
                        // Switching on the type argument inside the anonymous class works because
                        // the parameter is never reassigned.
                        switch (type) {
                            case DATA_STATE_NOEMAL:
                                // A new adapter and layout manager are built on each NOEMAL
                                // success. The layout manager's default params make rows match the
                                // parent's width and wrap their content's height.
                                missionOrderAdapter = new MissionOrderAdapter(rv_mission_order, orderListData.getOrders(), R.layout.item_mission, getActivity());
                                rv_mission_order.setAdapter(missionOrderAdapter);
                                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                                    }
                                };
                                rv_mission_order.addItemDecoration(new com.zly.www.easyrecyclerview.a.a.a_2(getActivity()));
                                rv_mission_order.setLayoutManager(linearLayoutManager);
                                // Tapping a row opens the tip dialog with that order's sn and
                                // type.
                                missionOrderAdapter.setMissionOrderItemListener(new MissionOrderAdapter.MissionOrderItemListener() {
                                    @Override
                                    public void missionClick(int position, OrderListData.OrdersBean ordersBean) {
                                        showDialog(ordersBean.getOrderSn(), ordersBean,ordersBean.getOrderType());
                                    }
                                });
                                break;
                            case DATA_STATE_MORE:
                                // Committed only here, after the page has arrived, so pageNumber
                                // tracks the last page actually appended.
                                pageNumber = requestPage;
                                // Relies on the missionOrderAdapter from an earlier NOEMAL
                                // success; the field is null until then.
                                missionOrderAdapter.addData(orderListData.getOrders());
                                break;
                            case DATA_STATE_REFRESH:
                                // REFRESH asks for page 1 and replaces the rows through the
                                // existing adapter.
                                missionOrderAdapter.refresh(orderListData.getOrders());
                                break;
                        }
                    }

                    @Override

                    public boolean onOther(Object o) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs each time the fragment becomes visible again and refreshes both badges; the banner
        // and the orders are not reloaded.
        if (!hidden) {
            sendHttpRequest();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        b_home.b();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        b_home.c();
    }

    /**
     * Builds the tip dialog from dialog_tip; its button opens MissionLookThroughActivity with
     * missionOrderSn and missionOrderType, then closes the dialog. Window settings are applied
     * after show(): the width is set to the full display width, and 100 px of left and right
     * padding on the decor view keeps the content inset.
     */
    public void showDialog(String orderSn, OrderListData.OrdersBean ordersBean,String orderType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip, null);
        Button btn = inflate.findViewById(R.id.btn_mission_order_click);
        builder.setView(inflate);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local intent and bundle shadow the fields, so this launch does not touch the
                // shared intent used by the tiles.
                Intent intent = new Intent(getActivity(), MissionLookThroughActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("missionOrderSn", orderSn);
                bundle.putString("missionOrderType",orderType);
                intent.putExtras(bundle);
                startActivity(intent);
                tipDialog.dismiss();
            }
        });

        tipDialog = builder.create();
        tipDialog.show();
        Window dialogWindow = tipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        dialogWindow.getDecorView().setPadding(100, 0, 100, 0);

        dialogWindow.setWindowAnimations(R.style.AnimCenter);  //添加动画

        // The width is in raw pixels from the default display; the height keeps its existing
        // value.
        WindowManager.LayoutParams winParams = tipDialog.getWindow().getAttributes();
        winParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        tipDialog.getWindow().setAttributes(winParams);

    }


}
