/*
 * Follows the same pattern as the mission screen with a different title: the activity's toolbar is
 * looked up, retitled, and its back button routed through onClick to
 * CourseActivity.BackToLastFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class ReFundFragment extends BaseFragment implements View.OnClickListener{
    private CourseActivity courseactivity;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_refund;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        courseactivity=(CourseActivity) getActivity();
        // These views are found in the activity rather than in this fragment's own view, so they
        // are the shared toolbar views.
        ll_back=courseactivity.findViewById(R.id.ll_back);
        tv_toolbar_title=courseactivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("返款相关");
        ll_back.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled; any other clicked view does nothing.
        switch (v.getId()){
            case R.id.ll_back:
                courseactivity.BackToLastFragment();
                break;
        }

    }
}
