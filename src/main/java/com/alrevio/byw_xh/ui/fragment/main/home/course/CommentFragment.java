/*
 * A static page of CourseActivity that shows its layout, puts a fixed title on the activity's
 * toolbar and returns to the previous fragment when the toolbar's back button is pressed.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class CommentFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private CourseActivity courseActivity;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_commend;
    }

    @Override
    public void initView() {
        // Fails with ClassCastException outside a CourseActivity. The title and back button are
        // shared activity views, so this overwrites the previous page's title and click listener.
        courseActivity = (CourseActivity) getActivity();
        ll_back = courseActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = courseActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("评论相关");
        ll_back.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back button has a case; clicks from other views fall through and do nothing.
        switch (view.getId()){
            case R.id.ll_back:
                courseActivity.BackToLastFragment();
                break;
        }
    }
}
