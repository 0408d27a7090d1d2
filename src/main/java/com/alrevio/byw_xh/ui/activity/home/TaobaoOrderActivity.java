/*
 * Shows MyOrderFragment inside R.id.ll_my_order under a toolbar whose back button finishes the
 * activity. initView reads the "OrderType" intent extra into the public OrderType field, takes the
 * fragment manager, opens one transaction and then calls init. init replaces the container
 * contents with that prepared transaction and commits it. A transaction commits only once, so init
 * needs a fresh transaction in the field before each call; a second call without one throws
 * IllegalStateException.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.activity.home.MyOrder.MyOrderFragment;

public class TaobaoOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    /**
     * fragment管理类
     */
    private FragmentManager manager;
    /**
     * fragment事件处理类
     */
    private FragmentTransaction transaction;
    private MyOrderFragment myOrderFragment;

    public String OrderType;
    @Override
    public void initParms(Bundle parms) {}

    @Override
    public int bindLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // getStringExtra returns null when the extra is absent, so OrderType is then null and the
        // log shows "initView: null".
        OrderType=getIntent().getStringExtra("OrderType");
        Log.i(TAG, "initView: "+OrderType);
        ll_back.setOnClickListener(this);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        init(OrderType);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    public void init(String Order_Type) {
        // The Order_Type argument is used only for this log line.
        Log.i(TAG, "init: "+Order_Type);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Keeps one MyOrderFragment instance if init is reached again.
        if (null == myOrderFragment) {
            myOrderFragment = new MyOrderFragment();
        }
        transaction.replace(R.id.ll_my_order, myOrderFragment);
        // No back-stack entry is added, so back leaves the activity; the commit tolerates saved
        // state but may be lost on recreation.
        transaction.commitAllowingStateLoss();
    }
}
