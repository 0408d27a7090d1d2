/*
 * Hosts a stack of fragments inside R.id.ll_course, starting with a CourseFragment that init
 * places without a back-stack entry. ChangeToAnotherFragment pushes further fragments, and
 * BackToLastFragment pops the newest one. The manager field is set only in init, which initView
 * calls, so both navigation methods need initView to have run first. Hosted fragments can read
 * course_type through getCourse_type; it is null until something assigns it.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.ui.fragment.main.home.course.CourseFragment;

public class CourseActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager manager;
    private FragmentTransaction transaction;
    private CourseFragment courseFragment;
    public String course_type;


    public String getCourse_type() {
        return course_type;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    //返回上一个fragment
    public void BackToLastFragment() {
        // Pops only swaps made by ChangeToAnotherFragment; the initial CourseFragment is never on
        // the back stack.
        manager.popBackStack();
    }
//切换至另一个fragment

    public void ChangeToAnotherFragment(Fragment fragment) {
        // A new transaction is needed per call, because a committed transaction cannot be
        // committed again.
        transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.replace(R.id.ll_course, fragment);
        // Makes the replace reversible through BackToLastFragment or the back key.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_course;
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
        init();
    }

    public void init() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Keeps one CourseFragment instance across repeated init calls.
        if (null == courseFragment) {
            courseFragment = new CourseFragment();
        }
        transaction.replace(R.id.ll_course, courseFragment);
        // Allows the commit after state saving without an exception, at the cost of losing the
        // change on recreation.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {
    }
}
