/*
 * Shows the payment step for one order in the ll_mission_take_order container, reading the order
 * number from the missionOrderSn extra. initView sets up the manager and the base payment
 * fragment, so the navigation helpers below only work after it has run.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.PaymentFragment;
import com.alrevio.byw_xh.util.V;

public class MissionOrderActivity extends BaseActivity {
    private FragmentManager manager;
    private FragmentTransaction transaction;

    private PaymentFragment paymentFragment;  //支付碎片

    public String orderSn;  //订单编号

    @Override
    public int bindLayout() {
        return R.layout.activity_mission_take_order;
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
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("missionOrderSn");
        // The message is only a warning: setup continues, and the payment fragment is still shown
        // with an empty or null orderSn.
        if (TextUtils.isEmpty(orderSn)) {
            V.showShort("订单号不存在");
        }
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        if (paymentFragment == null) {
            paymentFragment = new PaymentFragment();
        }
        // The first fragment is not put on the back stack, so it stays as the base page beneath
        // anything pushed later.
        transaction.replace(R.id.ll_mission_take_order, paymentFragment);

        transaction.commitAllowingStateLoss();

    }

    //跳转
    public void ChangeToAnotherFragment(Fragment mFragment) {
        //获取事务
        transaction = manager.beginTransaction();
        //替换
        transaction.replace(R.id.ll_mission_take_order, mFragment);
        //加入返回栈
        transaction.addToBackStack(null);
        //提交
        transaction.commitAllowingStateLoss();
    }

    //返回上一页
    public void BackToLastFragment() {
        // Pops only entries pushed by ChangeToAnotherFragment; the base payment fragment is not on
        // the stack.
        manager.popBackStack();
    }

    //返回碎片数量
    public int getFragmentCount() {
        // Counts only the pushed entries, so it reads 0 while the payment fragment alone is
        // showing.
        return manager.getBackStackEntryCount();

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
