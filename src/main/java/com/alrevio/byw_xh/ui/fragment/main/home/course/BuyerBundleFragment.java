/*
 * A static page of CourseActivity that inflates its own layout, writes a fixed title into the
 * activity's toolbar and makes the toolbar's back button return to the previous fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class BuyerBundleFragment extends BaseFragment implements View.OnClickListener {

    private CourseActivity courseActivity;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buyer_account_bundle;
    }

    @Override
    public void initView() {
        // The cast requires a CourseActivity host. ll_back and the title come from the activity,
        // so setting them here overrides whatever the page shown before had set.
        courseActivity = (CourseActivity) getActivity();
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("买号绑定");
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
        // Back goes to BackToLastFragment, not finish, so the user returns to the course menu
        // instead of leaving the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                courseActivity.BackToLastFragment();
                break;
        }
    }
}
