/*
 * Shows work orders from the buyerWorkOrderList call as a list loaded six rows at a time. initView
 * registers with EventBus, prepares the adapter and list, and requests page 1. initData sends
 * pageNo and pageSize as JSON, passed through TestDemo.encryption under the key data, runs the
 * call on an I/O thread and appends the reply's relation list on the main thread. pageNo is the
 * shared cursor: load-more reuses it, while pull-to-refresh and an OrderCloseMessageEvent reset it
 * to 1 and clear the list first. Tapping a row opens OrderDetailActivity with that order's id.
 */
package com.alrevio.byw_xh.ui.fragment;

import android.content.Intent;
import android.util.Log;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.OrderListAdapter;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.OrderCloseMessageEvent;
import com.alrevio.byw_xh.bean.OrderListBean;
import com.alrevio.byw_xh.ui.activity.OrderDetailActivity;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;
import com.zly.www.easyrecyclerview.d.b_2;
import com.zly.www.easyrecyclerview.d.c_2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLinkOrderFragment extends BaseFragment implements OrderListAdapter.OnItemClickListener, b_2, c_2 {

    @BindView(R.id.ervo_violation)
    EasyDefRecyclerView ervo_violation;

    OrderListAdapter adapter;

    /**
     * Next page to request, starting at 1; it grows only after a reply holds a full page.
     */
    private int pageNo = 1;
    private int pageSize = 6;

    @Override
    public int getLayoutId() {
        return R.layout.frag_order_list;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // initView runs again on refresh() or when the view is recreated, so a second registration
        // is skipped here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is created once per instance and emptied when a new view is set up. The list
        // setup runs for every view, then pageNo is reset and the list reloads.
        if (adapter == null) {
            adapter = new OrderListAdapter();
            adapter.setClickListener(this);
        } else {
            adapter.clear();
        }
        ervo_violation.a(new com.zly.www.easyrecyclerview.a.a.a_2(getActivity()));
        ervo_violation.setAdapter(adapter);
        ervo_violation.setLastUpdateTimeRelateObject(this);
        ervo_violation.setOnLoadListener(this);
        ervo_violation.setOnRefreshListener(this);
        pageNo = 1;
        initData();
    }

    private void initData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        // The parameters are sent as one string under the key data rather than as separate fields.
        String params = TestDemo.encryption(JsonUtil.jsonEnclose(paramsMap).toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", params);
        RetrofitHelper.getInstance().getApi().buyerWorkOrderList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> o) {
                        // The result string is turned back into JSON by TestDemo.decode before
                        // Gson reads it into OrderListBean.
                        String strDecode = TestDemo.decode(o.getResult());
                        Log.i(TAG, "onSuccess: " + strDecode);
                        OrderListBean orderListBean = new Gson().fromJson(strDecode, OrderListBean.class);
                        adapter.addAll(orderListBean.getRelationWorkOrderList());
                        // A full page moves pageNo on, so the next load-more asks for the
                        // following page. Any other count leaves pageNo unchanged.
                        if (orderListBean.getRelationWorkOrderList().size() == pageSize) {
                            pageNo++;
                        } else {
                            // With pageSize 6, page 1 returning 6 rows moves pageNo to 2; page 2
                            // returning 4 rows reaches this branch and pageNo stays at 2.
                            ervo_violation.f();
                        }
                    }

                    @Override
                    public boolean onOther(Object o) {
                        // Only a BaseResultEntity carries a reason to log; other objects pass
                        // through without output.
                        if (o instanceof BaseResultEntity) {
                            Log.i(TAG, "onOther: " + (((BaseResultEntity) o).getReason()));
                        }
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onAllFinish() {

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
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // position indexes the adapter's data list; the item is cast to WorkOrderListBean and its
        // id travels as the intent_data extra.
        intent.putExtra("intent_data", ((OrderListBean.WorkOrderListBean) adapter.getData().get(position)).getWorkOrderId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so no OrderCloseMessageEvent reaches this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadListener() {
        // Load-more requests the page held in pageNo without clearing, so its rows are appended
        // below the ones shown.
        initData();
    }

    @Override
    public void onRefreshListener() {
        // Resetting and clearing first lets the reply fill an empty list from page 1 instead of
        // appending to old rows.
        pageNo = 1;
        adapter.clear();
        initData();
    }

    /**
     * Delivered on the main thread, so an order-close event clears the adapter there and reloads
     * the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderCloseMessageEvent event) {
        onRefreshListener();
    }
}
