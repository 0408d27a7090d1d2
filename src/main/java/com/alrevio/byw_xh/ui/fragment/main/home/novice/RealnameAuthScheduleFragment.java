/*
 * Shows the audit-submitted step inside the account-binding activity, retitling the activity's
 * shared toolbar and wiring its back and call-center controls to this fragment's click handler.
 * Back returns to the previous fragment, and call center swaps in a call-center fragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class RealnameAuthScheduleFragment extends BaseFragment implements View.OnClickListener {
    private BoundleAccountActivity boundleAccountActivity;
    private LinearLayout ll_back;
    private LinearLayout ll_call_center;
    private TextView tv_toolbar_title;
    private BundleCallCenterFragment callCenterFragment;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_submit_audit;
    }

    @Override
    public void initView() {
        // The toolbar views live in the host activity, not in this fragment's layout, so this cast
        // throws ClassCastException under any other host.
        boundleAccountActivity = (BoundleAccountActivity)getActivity();
        ll_back = boundleAccountActivity.findViewById(R.id.ll_back);
        ll_call_center = boundleAccountActivity.findViewById(R.id.ll_call_center);
        tv_toolbar_title = boundleAccountActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("提交审核");
        ll_back.setOnClickListener(this);
        ll_call_center.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                boundleAccountActivity.BackToLastFragment();
                break;
            case R.id.ll_call_center:
                // Created on the first tap and reused afterwards, so repeated taps hand the
                // activity the same instance.
                if (callCenterFragment==null){
                    callCenterFragment = new BundleCallCenterFragment();
                }
                boundleAccountActivity.ChangeToAnotherFragment(callCenterFragment);
                break;
        }
    }
}
