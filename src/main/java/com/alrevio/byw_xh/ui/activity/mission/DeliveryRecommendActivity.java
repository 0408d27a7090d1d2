/*
 * Shows the delivery recommendation screen by placing a DeliveryRecommendFragment in the container
 * ll_delivery. The order number from the intent extra missionOrderSn is kept in the public field
 * orderSn. ChangeToAnotherFragment swaps another fragment into the same container, and
 * BackToLastFragment pops the manager's back stack.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.DeliveryRecommendFragment;

public class DeliveryRecommendActivity extends BaseActivity {

    private FragmentManager manager;
    private FragmentTransaction transaction;
    private DeliveryRecommendFragment deliveryRecommendFragment;
    public String orderSn;


    @Override
    public int bindLayout() {
        return R.layout.activity_delivery;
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
        // getStringExtra returns null when the starting intent has no missionOrderSn extra, so
        // orderSn can be null.
        orderSn = getIntent().getStringExtra("missionOrderSn");
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // The field is empty on each new activity, so this check only matters if initView runs
        // twice on the same instance.
        if (deliveryRecommendFragment == null) {
            deliveryRecommendFragment = new DeliveryRecommendFragment();
        }
        transaction.replace(R.id.ll_delivery, deliveryRecommendFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    //用于退回上一个fragment
    public void BackToLastFragment() {
        // Needs manager from initView; it reverses only transactions that were added to the back
        // stack.
        manager.popBackStack();
    }

    /**
     * This replacement is not added to the back stack, so BackToLastFragment does not undo it.
     */
    public void ChangeToAnotherFragment(Fragment targetFragment) {
        transaction = manager.beginTransaction();
        //用targetFragment将id为ll_delivery的fragment布局替换
        transaction.replace(R.id.ll_delivery, targetFragment);
        //提交事务
        transaction.commitAllowingStateLoss();
    }
}
