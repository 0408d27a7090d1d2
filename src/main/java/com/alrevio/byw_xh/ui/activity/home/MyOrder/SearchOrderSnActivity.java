/*
 * Lets the user look up one order by its order number. Tapping the search row sends the typed text
 * to the searchOrder API. On success, three text views get the order's number, shop name and step
 * name, and the result area is shown. The request is built in two layers: an inner map holding
 * orderSn is turned to JSON, passed through TestDemo.encryption, and placed under the key data.
 * The reply takes the reverse path, through TestDemo.decode and Gson, into
 * MyOrderListData.OrdersBean. When DefaultObserver hands a BaseResultEntity to onOther, its reason
 * is shown with V.showShort and the result area is hidden again, so results from an earlier search
 * disappear.
 */
package com.alrevio.byw_xh.ui.activity.home.MyOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.MyOrderListData;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Screen for searching by order number. The order found fills and shows the result area.
 */
public class SearchOrderSnActivity extends BaseActivity {


    @BindView(R.id.ll_back_search)
    LinearLayout ll_back_search;
    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.ll_my_order_search)
    LinearLayout ll_my_order_search;
    /**
     * Only the result container is bound here; the three text views inside it are looked up with
     * findViewById on each successful reply.
     */
    @BindView(R.id.ll_show_search)
    LinearLayout ll_show_search;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

        // The result area starts hidden until an order is found.
        ll_show_search.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Both rows route here and the view id picks the action; any other id falls through the switch
     * without effect.
     */
    @OnClick({R.id.ll_back_search, R.id.ll_my_order_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_search:
                finish();
                break;
            case R.id.ll_my_order_search:
                searchOrder();
                break;
        }
    }

    /**
     * Sends whatever the field holds, including an empty string, with no trimming or check before
     * the request.
     */
    public void searchOrder() {
        String searchText = et_search_order.getText().toString();
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("orderSn", searchText);
        // The encrypted JSON string of the one-key map is the only value the server receives,
        // under the key data.
        String encode = TestDemo.encryption(JsonUtil.jsonEnclose(map1).toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encode);
        // Network work runs on the io scheduler and the callbacks arrive on the main thread, which
        // the view updates in the listener need.
        RetrofitHelper.getInstance().getApi().searchOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> resultData) {
                        // The result string is run through TestDemo.decode before parsing, the
                        // counterpart of the encryption step on the request side.
                        String decode = TestDemo.decode(resultData.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        MyOrderListData.OrdersBean order = new Gson().fromJson(decode, MyOrderListData.OrdersBean.class);
                        ((TextView) findViewById(R.id.tv_search_order_sn)).setText(order.getOrderSn());
                        ((TextView) findViewById(R.id.tv_search_shop_name)).setText(order.getShopName());
                        ((TextView) findViewById(R.id.tv_search_step)).setText(order.getStepName());
                        // The area is revealed only after all three fields are filled, so it never
                        // shows half-updated text.
                        ll_show_search.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean onOther(Object o) {
                        // Only BaseResultEntity objects get the message and the hide; any other
                        // object passes through untouched.
                        if (o instanceof BaseResultEntity) {
                            BaseResultEntity res = (BaseResultEntity) o;
                            V.showShort(res.getReason());
                            ll_show_search.setVisibility(View.GONE);
                        }
                        return false;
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

                    @Override
                    public void onAllFinish() {

                    }
                }));
    }

}
