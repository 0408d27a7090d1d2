/*
 * Menu page of CourseActivity: six rows each open one sub-page, and the toolbar's back button
 * closes the activity. Before switching, a row stores its index, "0" to "5", in
 * activity.course_type, then passes its sub-fragment to ChangeToAnotherFragment. Each sub-fragment
 * is created on the first tap and kept in a field, so later taps reuse the same instance.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class CourseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The six menu rows are bound from the layout, and initView makes this fragment the click
     * listener of each one.
     */
    @BindView(R.id.ll_account_information)
    LinearLayout ll_account_information;
    @BindView(R.id.ll_mission_information)
    LinearLayout ll_mission_information;
    @BindView(R.id.ll_appraise_information)
    LinearLayout ll_appraise_information;
    @BindView(R.id.ll_refund_information)
    LinearLayout ll_refund_information;
    @BindView(R.id.ll_found_information)
    LinearLayout ll_found_information;
    @BindView(R.id.ll_account_manager)
    LinearLayout ll_account_manager;


    private LinearLayout ll_back;
    private CourseDetailFragment fragment;
    private TextView tv_toolbar_title;
    private CourseActivity activity;
    /**
     * Sub-pages are created lazily and then reused, so a page's object state lasts across repeated
     * visits.
     */
    private BuyerBundleFragment buyerBundleFragment;
    private CourseMissionFragment courseMissionFragment;
    private CommentFragment commentFragment;
    private ReFundFragment refundFragment;
    private CourseFundFragment courseFundFragment;
    private AccountManagerFragment accountManagerFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment;
    }

    @Override
    public void initView() {
        ll_account_information.setOnClickListener(this);
        ll_mission_information.setOnClickListener(this);
        ll_appraise_information.setOnClickListener(this);
        ll_refund_information.setOnClickListener(this);
        ll_found_information.setOnClickListener(this);
        ll_account_manager.setOnClickListener(this);
        // The back button and title live in the activity's toolbar. Here back finishes the
        // activity, while the sub-pages point the same view at BackToLastFragment.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        ll_back.setOnClickListener(this);
        tv_toolbar_title.setText("新手教程");
        // activity is set last, but clicks are delivered on the main thread only after initView
        // returns, so onClick always sees it set.
        activity = (CourseActivity) getActivity();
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
        if (fragment == null) {
            fragment = new CourseDetailFragment();
        }
        switch (view.getId()) {
            // Example: tapping the account row sets course_type to "0", creates
            // buyerBundleFragment if it is still null, and shows it.
            case R.id.ll_account_information:
                activity.course_type = "0";
                if (buyerBundleFragment == null) {
                    buyerBundleFragment = new BuyerBundleFragment();
                }
                activity.ChangeToAnotherFragment(buyerBundleFragment);
                break;
            // Example: tapping the mission row sets course_type to "1" and shows
            // courseMissionFragment, created on the first tap.
            case R.id.ll_mission_information:
                activity.course_type = "1";
                if (courseMissionFragment == null) {
                    courseMissionFragment = new CourseMissionFragment();
                }
                activity.ChangeToAnotherFragment(courseMissionFragment);
                break;
            case R.id.ll_appraise_information:
                activity.course_type = "2";
                if (commentFragment == null) {
                    commentFragment = new CommentFragment();
                }
                activity.ChangeToAnotherFragment(commentFragment);
                break;
            case R.id.ll_refund_information:
                activity.course_type = "3";
                if (refundFragment == null) {
                    refundFragment = new ReFundFragment();
                }
                activity.ChangeToAnotherFragment(refundFragment);
                break;
            case R.id.ll_found_information:
                activity.course_type = "4";
                if (courseFundFragment == null) {
                    courseFundFragment = new CourseFundFragment();
                }
                activity.ChangeToAnotherFragment(courseFundFragment);
                break;
            case R.id.ll_account_manager:
                activity.course_type = "5";
                if (accountManagerFragment == null) {
                    accountManagerFragment = new AccountManagerFragment();
                }
                activity.ChangeToAnotherFragment(accountManagerFragment);
                break;
            case R.id.ll_back:
                // Back on this page ends CourseActivity itself instead of moving between its
                // fragments.
                getActivity().finish();

                break;

        }
    }
}
