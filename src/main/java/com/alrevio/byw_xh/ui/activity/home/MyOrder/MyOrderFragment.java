/*
 * Shows the user's orders in seven status tabs, each with a count badge, and pages the list for
 * the selected status from the server. initView builds the tabs and the adapter. onStart, tab
 * changes, refresh, load-more and a successful close all call getMyOrder, which shares pageNo and
 * currentOrderStatu with them. Each response fills every tab badge, either extends or updates the
 * adapter, and then wires the row callbacks that open follow-up screens, copy text or open the
 * close dialog. Closing goes through showDialog, which records a reason id in failReasonId, and
 * then endOrder, which reloads the list on success.
 */
package com.alrevio.byw_xh.ui.activity.home.MyOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ERVOAdapter.ERVO_OrderAdapter;
import com.alrevio.byw_xh.adapter.MyOrderAdapter;
import com.alrevio.byw_xh.adapter.State.LoadState;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.MyOrderListData;
import com.alrevio.byw_xh.ui.activity.CreateOrderActivity;
import com.alrevio.byw_xh.ui.activity.home.TaobaoOrderActivity;
import com.alrevio.byw_xh.ui.activity.mission.DeliveryRecommendActivity;
import com.alrevio.byw_xh.ui.activity.mission.EvaluationDetaiDetailActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment implements b_2, c_2 {
    @BindView(R.id.tl_my_order)
    TabLayout tl_my_order;
    @BindView(R.id.rv_my_order_list)
    RecyclerView rv_my_order_list;
    @BindView(R.id.edrv_my_order_list)
    EasyDefRecyclerView edrv_my_order_list;
    @BindView(R.id.btn_close_activity)
    Button btn_close_activity;

    private TextView item_number;
    private TextView item_title;
    private View item_view;
    private TaobaoOrderActivity taobaoOrderActivity;
    private LinearLayoutManager manager;
    private String[] order_progress = {"全部", "已接手", "待发货", "待评价", "待返款", "已完成", "已关闭"};
    private MyOrderAdapter adapter;
    private LinearLayout ll_back, ll_search;
    private TextView toolbar_title;
    /**
     * Count TextViews of the tabs, one per entry of order_progress and in the same order.
     */
    private List<TextView> viewNumbers;
    private String reason = "没时间做，做不了了";
    /**
     * Reason chosen in the close dialog, from 1 to 4; -1 means none is chosen yet, and endOrder
     * sets it back to -1 after a successful close.
     */
    public int failReasonId = -1;


    private ERVO_OrderAdapter ervo_orderAdapter;
    private AlertDialog alertDialog;


    /**
     * 订单状态
     */
    interface orderStatus {
        int ORDER_ALL = -1;//全部
        int ORDER_WAIT = 0;//准备中
        int ORDER_PROCESSING = 1;//进行中
        int ORDER_WAITDELIVERY = 2;//待发货
        int ORDER_WAITEVALUATION = 3;//待评价
        int ORDER_WAITRETURNMONEY = 4;//退款
        int ORDER_SUCCESS = 5;//完成
        int ORDER_FAIL = 6;//失败
    }

    /**
     * Status of the tab last picked; it is compared with currentOrderStatu so a tab change only
     * reloads when the status really differs.
     */
    private int orderStatu = MyOrderFragment.orderStatus.ORDER_ALL;
    /**
     * Status whose orders are shown; every request uses it, and every response is checked against
     * it so answers for an older tab are dropped.
     */
    private int currentOrderStatu = MyOrderFragment.orderStatus.ORDER_ALL;

    /**
     * 1-based page sent with each request; set to 1 on refresh, tab change, start and close, and
     * raised by load-more.
     */
    private int pageNo = 1;
    /**
     * Also the threshold in onSuccess: a page with fewer than 6 orders counts as short.
     */
    private int pageSize = 6;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The toolbar views belong to the host activity, not to this fragment's layout, so they
        // are looked up there and must exist in it.
        toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_search = getActivity().findViewById(R.id.ll_my_order_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchOrderSnActivity.class);
            }
        });
        ll_back.setVisibility(View.GONE);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        toolbar_title.setText("手机淘宝单");

        // Clearing first keeps the tab count at seven if initView runs again.
        tl_my_order.removeAllTabs();
        viewNumbers = new ArrayList<>();
        // Each tab gets its own inflated view; its count TextView goes into viewNumbers at the
        // same index as the tab, which onSuccess relies on when it writes the counts.
        for (int i = 0; i < order_progress.length; i++) {
            item_view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_progress, null);
            item_number = item_view.findViewById(R.id.tv_selec_number);
            tl_my_order.addTab(tl_my_order.newTab().setCustomView(item_view));

            item_title = item_view.findViewById(R.id.item_order_title);
            item_title.setText(order_progress[i]);
            viewNumbers.add(item_number);
        }

        // The adapter must exist before the tab listener and the first load below use it.
        initERVO();

        tl_my_order.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabSelected: " + tab.getPosition());
                // Tab position maps to a status code: 0 gives -1 (all), and 1 to 6 give the same
                // number, e.g. tab 2 "待发货" gives 2.
                switch (tab.getPosition()) {
                    case 0:
                        orderStatu = -1;
                        break;
                    case 1:
                        orderStatu = 1;
                        break;
                    case 2:
                        orderStatu = 2;
                        break;
                    case 3:
                        orderStatu = 3;
                        break;
                    case 4:
                        orderStatu = 4;
                        break;
                    case 5:
                        orderStatu = 5;
                        break;
                    case 6:
                        orderStatu = 6;
                        break;
                    default:
                        orderStatu = -1;
                        break;

                }
                // Switching from tab 1 to tab 2 sets currentOrderStatu to 2, empties the list and
                // asks for page 1 of status 2; picking a tab with the same status does nothing.
                if (currentOrderStatu != orderStatu) {
                    currentOrderStatu = orderStatu;
                    ervo_orderAdapter.clear();
                    pageNo = 1;
                    getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_REFRESH);

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ervo_orderAdapter.clear();

        // First load of page 1 for the "all" status; onStart makes the same request.
        getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_REFRESH);

        btn_close_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }


    /**
     * 获取数据
     */
    public void getMyOrder(final int mOrderStatus, final LoadState loadState) {
        // The request takes pageNo as it is at call time, so callers set pageNo before calling.
        Map<String, Object> data = new HashMap<>();
        data.put("orderStatus", mOrderStatus);
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        // The three fields are wrapped as JSON, passed through TestDemo.encryption and sent as the
        // single "data" parameter.
        String dataJson = TestDemo.encryption(JsonUtil.jsonEnclose(data).toString());
        Map<String, Object> params = new HashMap<>();
        params.put("data", dataJson);
        // Work runs on the io scheduler and results are delivered on the main thread, so the
        // callbacks below can update views directly.
        RetrofitHelper.getInstance().getApi()
                .getMyOrderList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BaseResultEntity<String> firstBaseResultEntity) {
                        // The result comes back through TestDemo.decode before Gson parses it.
                        // A response for a status that is no longer shown is ignored.
                        if (mOrderStatus != currentOrderStatu) {
                            return;
                        }
                        String decode = TestDemo.decode(firstBaseResultEntity.getResult());

                        Log.i(TAG, "onSuccess: " + decode);
                        // One response carries the counts for all seven tabs as well as the page
                        // of orders; the counts are written to viewNumbers by tab index, so every
                        // badge updates whichever tab is selected.
                        MyOrderListData myOrderListData = new Gson().fromJson(decode, MyOrderListData.class);

                        //全部
                        viewNumbers.get(0).setText("(" + myOrderListData.getAll() + ")");
                        viewNumbers.get(0).setVisibility(View.VISIBLE);
                        //已接手
                        viewNumbers.get(1).setText("(" + myOrderListData.getAlready() + ")");
                        viewNumbers.get(1).setVisibility(View.VISIBLE);
                        //待发货
                        viewNumbers.get(2).setText("(" + myOrderListData.getWaitDelivery() + ")");
                        viewNumbers.get(2).setVisibility(View.VISIBLE);
                        //待评价
                        viewNumbers.get(3).setText("(" + myOrderListData.getWaitEvaluation() + ")");
                        viewNumbers.get(3).setVisibility(View.VISIBLE);
                        //待返款
                        viewNumbers.get(4).setText("(" + myOrderListData.getWaitReturnMoney() + ")");
                        viewNumbers.get(4).setVisibility(View.VISIBLE);
                        //已完成
                        viewNumbers.get(5).setText("(" + myOrderListData.getComplete() + ")");
                        viewNumbers.get(5).setVisibility(View.VISIBLE);
                        //已关闭
                        viewNumbers.get(6).setText("(" + myOrderListData.getClose() + ")");
                        viewNumbers.get(6).setVisibility(View.VISIBLE);

                        List<MyOrderListData.OrdersBean> orders = myOrderListData.getOrders();


                        if (orders != null) {
                            if (orders.size() > 0) {
                                // A load-more passes the page to addAll and a refresh passes it to
                                // update; LOAD_NO leaves the adapter as it is.
                                switch (loadState) {
                                    case LOAD_DATA_LOAD:
                                        ervo_orderAdapter.addAll(orders);
                                        break;
                                    case LOAD_DATA_REFRESH:
                                        ervo_orderAdapter.update(orders);
                                        break;
                                    case LOAD_NO:

                                        break;
                                }

                                // With pageSize 6, a page of 4 orders calls
                                // edrv_my_order_list.g(), while a full page of 6 does not.
                                if (orders.size() < pageSize) {
                                    edrv_my_order_list.g();
                                }
                            }

                        } else {
                            // A null list on page 1 empties the adapter, and on a later page it
                            // calls g() instead; a non-null empty list leads to neither.
                            if (pageNo == 1) {
                                ervo_orderAdapter.clear();
                            } else {
                                edrv_my_order_list.g();
                            }
                            Log.i(TAG, "onSuccess: load_no");
                        }


                        // The row listener is set again after every successful load; each callback
                        // acts on the orderSn or position the adapter passes in.
                        ervo_orderAdapter.setEv_orderOnItemClickListener(new ERVO_OrderAdapter.EV_OrderOnItemClickListener() {
                            @Override
                            public void closeActivity(int position, String orderSn) {
                                showDialog(orderSn);
                            }

                            @Override
                            public void continueActivity(int position, String orderSn, int orderType, int actvityStep, int state) {
                                Bundle bundle;
                                // Only states 2 to 4 act: 2 goes through takeOrder, while 3 and 4
                                // open their screens with the order number; 1 and any other state
                                // do nothing.
                                switch (state) {
                                    case 1:
                                        break;
                                    case 2:
                                        takeOrder(orderSn, orderType, actvityStep);
                                        break;
                                    case 3:
                                        bundle = new Bundle();
                                        bundle.putString("missionOrderSn", orderSn);
                                        startActivity(MissionOrderActivity.class, bundle);
                                        break;
                                    case 4:
                                        bundle = new Bundle();
                                        bundle.putString("missionOrderSn", orderSn);
                                        startActivity(DeliveryRecommendActivity.class, bundle);
                                        break;

                                }

                            }

                            @Override
                            public void eventCopy(int position, String str) {
                                getCody(str);
                            }

                            @Override
                            public void orderDetail(int position, String orderSn) {
                                Bundle bundle = new Bundle();
                                bundle.putString("missionOrderSn", orderSn);
                                startActivity(EvaluationDetaiDetailActivity.class, bundle);
                            }

                            @Override
                            public void merachantQQ(int position) {
                            }

                            @Override
                            public void createOrder(int position) {
                                Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                                // position indexes the adapter's current data, so it must come
                                // from the same list the row was drawn from.
                                intent.putExtra("intent_data", ervo_orderAdapter.getData().get(position).getOrderSn());
                                startActivity(intent);
                            }
                        });

                    }


                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        // A non-success load of the current status undoes the pageNo++ made by
                        // onLoadListener, so the next load asks for the same page again.
                        if (o instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + ((BaseResultEntity) o).getReason());

                        }
                        if (loadState == LoadState.LOAD_DATA_LOAD && mOrderStatus == currentOrderStatu) {
                            pageNo--;
                        }
                        return false;
                    }
                }));
    }

    public void takeOrder(String orderSn, int orderType, int activityStep) {

        // Types 1, 3 and 4 share DeeperOrderStep with their own type as text, and type 2 uses
        // NomalOrderStep. Type 5 uses SpecialOrderStep, except at step 6, which opens
        // MissionOrderActivity. Any other type does nothing. For example, type 3 at step 2 opens
        // MissionLookThroughActivity with missionOrderType "3" and activityStep 2.
        switch (orderType) {
            case 1:
                DeeperOrderStep(activityStep, orderSn, orderType + "");
                break;
            case 2:
                NomalOrderStep(activityStep, orderSn);
                break;
            case 3:
                DeeperOrderStep(activityStep, orderSn, orderType + "");
                break;
            case 4:
                DeeperOrderStep(activityStep, orderSn, orderType + "");
                break;
            case 5:
                if (activityStep == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("missionOrderSn", orderSn);
                    startActivity(MissionOrderActivity.class, bundle);
                } else {
                    SpecialOrderStep(activityStep, orderSn);
                }
                break;


        }
    }


    /**
     * Opens MissionLookThroughActivity with the order number, the fixed type "2" and the step.
     */
    public void NomalOrderStep(int activityStep, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", orderSn);
        bundle.putString("missionOrderType", "2");
        bundle.putInt("activityStep", activityStep);
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * Same as NomalOrderStep, but passes the caller's orderType string, e.g. "1", "3" or "4".
     */
    public void DeeperOrderStep(int activityStep, String orderSn, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", orderSn);
        bundle.putString("missionOrderType", orderType);
        bundle.putInt("activityStep", activityStep);
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * Same screen with the fixed type "5"; takeOrder sends step 6 elsewhere before it reaches
     * here.
     */
    public void SpecialOrderStep(int activityStep, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("missionOrderSn", orderSn);
        bundle.putString("missionOrderType", "5");
        bundle.putInt("activityStep", activityStep);
        startActivity(MissionLookThroughActivity.class, bundle);
    }

    /**
     * 结束订单
     */
    public void endOrder(final String orderSn, int mReasonId) {
        // Sends the order number and the chosen reason id, wrapped the same way as getMyOrder's
        // request.
        Map<String, Object> data = new HashMap<>();
        data.put("orderSn", orderSn);
        data.put("failReasonId", mReasonId);
        Log.i(TAG, "endOrder: " + orderSn + "0000" + mReasonId);
        String dataJson = TestDemo.encryption(JsonUtil.jsonEnclose(data).toString());
        Map<String, Object> params = new HashMap<>();
        params.put("data", dataJson);
        RetrofitHelper.getInstance()
                .getApi()
                .doCloseOrder(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        Log.i(TAG, "onSuccess: ");
                        V.showShort("活动已关闭");
                        // A successful close reloads page 1 of the shown status, so the closed
                        // order's new state and the tab counts come from the server.
                        ervo_orderAdapter.clear();
                        pageNo = 1;
                        getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_REFRESH);
                        // Resetting to -1 means the next dialog needs a fresh choice.
                        failReasonId = -1;
                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object o) {
                        // On a non-success result the server's reason text is shown and the list
                        // is left unchanged.
                        if (o instanceof BaseResultEntity) {
                            BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                            V.showShort(baseResultEntity.getReason());
                            Log.i(TAG, "onOther: " + baseResultEntity.getReason());

                        }
                        return false;
                    }
                }));


    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }


    public void addQQ(String qq) {
        // The qq value is inserted as uin.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
        // If no installed app handles the mqqwpa scheme, startActivity throws
        // ActivityNotFoundException and a message is shown instead.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            V.showShort("尚未安装QQ");
        }
    }


    public void getCody(String phone) {
        ClipboardManager cm = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Called from the row's eventCopy; puts the text on the clipboard as plain text under the
        // label "wx_phone".
        ClipData mClipData = ClipData.newPlainText("wx_phone", phone);
        cm.setPrimaryClip(mClipData);
        V.showShort("复制成功");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Every start reloads page 1 of the current status, so coming back from the screens
        // launched here shows fresh data.
        super.onStart();
        ervo_orderAdapter.clear();
        pageNo = 1;
        getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_REFRESH);
    }

    public void initERVO() {
        // The null check keeps a single adapter and one set of list listeners even if initView
        // runs again.
        if (ervo_orderAdapter == null) {
            ervo_orderAdapter = new ERVO_OrderAdapter(getActivity());
            edrv_my_order_list.setAdapter(ervo_orderAdapter);

            edrv_my_order_list.setLastUpdateTimeRelateObject(this);
            edrv_my_order_list.setOnRefreshListener(this);
            edrv_my_order_list.setOnLoadListener(this);
        }
    }


    @Override
    public void onLoadListener() {
        // The page is raised before the request, and onOther lowers it again on failure. Example:
        // after page 2, a load asks for page 3, and a failure sets pageNo back to 2.
        pageNo++;
        getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_LOAD);
        V.showShort("加载数据");

    }

    @Override
    public void onRefreshListener() {
        // A refresh goes back to page 1 without clearing the list first; the new page reaches the
        // adapter through update.
        V.showShort("刷新数据");
        pageNo = 1;
        getMyOrder(currentOrderStatu, LoadState.LOAD_DATA_REFRESH);

    }

    /**
     * 选择关闭的理由
     */
    public void setReason(String mReason) {
        reason = mReason;
    }

    public void setFailReasonId(int mFailReasonId) {
        failReasonId = mFailReasonId;
    }


    public int getFailReasonId() {
        return failReasonId;
    }

    /**
     * 显示dialog
     */
    public void showDialog(final String orderSn) {
        // Builds the close-reason dialog for one order; the radio buttons set failReasonId, and
        // the confirm button passes it to endOrder.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.myDialog);

        //设置你的操作事项
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_close_activity, null);
        RadioGroup radioGroup = view.findViewById(R.id.rg_close_activity);
        Button btn_cancel = view.findViewById(R.id.btn_close_activity_cancel);
        Button btn_sure = view.findViewById(R.id.btn_close_activity_sure);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The dialog is dismissed first; if no reason is picked (failReasonId is still -1), only a
        // message is shown and endOrder is not called.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (getFailReasonId() == -1) {
                    V.showShort("请选择关闭活动理由");
                    return;
                }
                endOrder(orderSn, getFailReasonId());

            }
        });
        // rb_1 to rb_4 map to reason ids 1 to 4; the last choice before confirming is the one
        // sent.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        setFailReasonId(1);
                        break;
                    case R.id.rb_2:
                        setFailReasonId(2);

                        break;
                    case R.id.rb_3:
                        setFailReasonId(3);
                        break;
                    case R.id.rb_4:
                        setFailReasonId(4);
                        break;
                    default:
                        V.showShort("显示错误");
                        break;
                }
            }
        });


        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        //设置你的布局
        builder.setView(view);
        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Centered, with 100 px of padding on the left and right of the decor view.
        window.setGravity(Gravity.CENTER);
//设置自定义左右边距
        window.getDecorView().setPadding(100, 0, 100, 0);
        window.setWindowAnimations(R.style.AnimCenter);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();

        // The width is set to the full display width after the dialog is shown, so the padding set
        // above is what leaves space at the sides.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
//设置宽度

        alertDialog.getWindow().setAttributes(lp);
    }


}
