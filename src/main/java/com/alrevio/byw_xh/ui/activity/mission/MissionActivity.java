/*
 * Hosts the mission order list in the container ll_mission_order. initView reads the missionType
 * extra and logs it, then init commits a MissionOrderFragment into the container.
 * ChangeToAnotherFragment swaps other fragments in and records each swap on the back stack, and
 * BackToLastFragment pops the most recent one. missionOrderType is public with the initial value
 * "0", and nothing in this file changes it.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.mission.MissionOrderFragment;

/*
 * 任务订单列表Activity
 * */
public class MissionActivity extends BaseActivity {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private MissionOrderFragment missionOrderFragment;

    public String missionOrderType = "0";


    @Override
    public int bindLayout() {
        return R.layout.activity_mission_order;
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
        // The value read is only logged; it does not affect which fragment is shown.
        String missionType = getIntent().getExtras().getString("missionType");
        Log.i(TAG, "init: " + missionType);

        fragmentManager = getSupportFragmentManager();
        // init commits the transaction begun here, so init must follow this line; calling init
        // again without a new transaction would reuse one that is already committed.
        transaction = fragmentManager.beginTransaction();
        init();

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    public void init() {
        if (missionOrderFragment == null) {
            missionOrderFragment = new MissionOrderFragment();
        }
        // The first fragment has no back-stack entry, so BackToLastFragment can never empty the
        // container.
        transaction.replace(R.id.ll_mission_order, missionOrderFragment);
        transaction.commitAllowingStateLoss();
    }

    public void ChangeToAnotherFragment(Fragment targetFragment) {
        Log.i(TAG, "ChangeToAnotherFragment: " + targetFragment.getClass());
        // A fresh manager and transaction are fetched on each call, so this does not depend on the
        // transaction init used.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        //用targetFragment将id为ll_mission_order的fragment布局替换
        transaction.replace(R.id.ll_mission_order, targetFragment);
        //在返回栈中添加事务
        transaction.addToBackStack(null);
        //提交事务
        transaction.commitAllowingStateLoss();
    }

    //用于退回上一个fragment
    public void BackToLastFragment() {
        // Pops the latest swap from ChangeToAnotherFragment; with an empty back stack nothing
        // happens.
        fragmentManager.popBackStack();
    }

}
