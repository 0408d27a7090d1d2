/*
 * Hosts a mission screen in the container ll_mission. initView commits an
 * ActivityMissionOrderFragment into it and stores this activity in UserState under the key
 * ActivityMissionActivity. ChangeToAnotherFragment swaps other fragments in and records each swap
 * on the back stack, and BackToLastFragment pops one entry. missionPosition and buyerAccounts are
 * public fields that nothing in this file sets.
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
import com.alrevio.byw_xh.ui.fragment.main.mission.ActivityMissionOrderFragment;
import com.alrevio.byw_xh.util.UserState;

import java.util.List;

public class ActivityMissionActivity extends BaseActivity {

    private FragmentTransaction transaction;
    private FragmentManager manager;
    ActivityMissionOrderFragment fragment;
    public int missionPosition;
    public List<String> buyerAccounts;

    @Override
    public int bindLayout() {
        return R.layout.activity_mission;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * The first fragment goes in without a back-stack entry, so popping can never remove it and
     * leave the container empty.
     */
    public void initFragment() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        if (fragment == null) {
            fragment = new ActivityMissionOrderFragment();
        }
        transaction.replace(R.id.ll_mission, fragment);
        // commitAllowingStateLoss commits even after the activity state was saved; the change may
        // then be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses manager from initFragment, so it may only be called after initView has run.
     */
    public void ChangeToAnotherFragment(Fragment targetFragment) {
        transaction = manager.beginTransaction();
        //用targetFragment将id为ll_mission的fragment布局替换
        transaction.replace(R.id.ll_mission, targetFragment);
        //在返回栈中添加事务
        transaction.addToBackStack(null);
        //提交事务
        transaction.commitAllowingStateLoss();
    }

    //用于退回上一个fragment
    public void BackToLastFragment() {
        // Pops one entry pushed by ChangeToAnotherFragment; with an empty back stack nothing
        // happens.
        manager.popBackStack();
    }


    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        initFragment();
        //存储当前activity
        UserState.getInstance().saveActivity("ActivityMissionActivity", ActivityMissionActivity.this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
