/*
 * Shows a screen hosted in CourseActivity that borrows the activity's toolbar: initView retitles
 * it and wires its back button, and onClick passes that press back to the activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class CourseMissionFragment extends BaseFragment implements View.OnClickListener{
        private CourseActivity courseActivity;
        private TextView tv_toolbar_title;
        private LinearLayout ll_back;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_mission;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        // The cast fails unless the host is a CourseActivity, and getActivity returns null when
        // the fragment is detached.
        courseActivity=(CourseActivity)getActivity();
        ll_back=courseActivity.findViewById(R.id.ll_back);
        tv_toolbar_title=courseActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("任务相关");
        // A view keeps one click listener, so this replaces any back listener an earlier fragment
        // set.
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
        switch (v.getId()){
            case R.id.ll_back:
                courseActivity.BackToLastFragment();
                break;
        }
    }
}
