/*
 * Shows the result of a real-name verification and lets a failed one be resubmitted. The host sets
 * accountName, idCard, failReason and auth_state on the public fields before the view is built.
 * initView then wires the host activity's toolbar and back button. It sets the status text,
 * colour, reason visibility and reset button from auth_state, and fills the account and reason
 * views. The reset button passes the stored values to a new RealnameAuthFragment and asks the host
 * to switch to it.
 */
package com.alrevio.byw_xh.ui.fragment.Authen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.home.novice.RealnameAuthFragment;

public class RealNameAuthDetailfragment extends BaseFragment {
    @BindView(R.id.tv_realname_account)
    TextView tv_realname_account;
    @BindView(R.id.tv_realname_state)
    TextView tv_realname_state;
    @BindView(R.id.tv_realname_failreason)
    TextView tv_realname_failreason;
    @BindView(R.id.ll_realname_auth_fail_reason)
    LinearLayout ll_realname_auth_fail_reason;
    @BindView(R.id.ll_reset_auth)
    LinearLayout ll_reset_auth;
    private LinearLayout ll_back;
    private TextView tv_toolbar_title;
    private BoundleAccountActivity boundleAccountActivity;
    public String accountName;
    public String idCard;
    public String failReason;

    /**
     * State code compared as a string. "2" shows success in green, hides the reason row and
     * disables reset. "3" shows failure in red, shows the reason row and enables reset. Any other
     * value leaves these views as the layout defines them. It must be non-null when initView runs,
     * because a switch on a null String throws NullPointerException.
     */
    public String auth_state;
    private RealnameAuthFragment realnameAuthFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realname_auth_detail;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The cast means this fragment works only when hosted by BoundleAccountActivity. The
        // toolbar views below are looked up in that activity's layout, not in the fragment's own
        // view.
        boundleAccountActivity = (BoundleAccountActivity) getActivity();
        ll_back = boundleAccountActivity.findViewById(R.id.ll_back);
        tv_toolbar_title = boundleAccountActivity.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("买手认证");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boundleAccountActivity.finish();
            }
        });

     switch (auth_state){
         case "2":
             ll_realname_auth_fail_reason.setVisibility(View.GONE);
             ll_reset_auth.setEnabled(false);
             break;
         case "3":
             ll_realname_auth_fail_reason.setVisibility(View.VISIBLE);
             ll_reset_auth.setEnabled(true);

             break;
     }
        ll_reset_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh RealnameAuthFragment and gives it the id card and
                // account name this fragment was given, so the next screen receives the earlier
                // values.
                realnameAuthFragment=new RealnameAuthFragment();
                realnameAuthFragment.idCard=idCard;
                realnameAuthFragment.accountName=accountName;
                boundleAccountActivity.ChangeToAnotherFragment(realnameAuthFragment);
            }
        });

        tv_realname_account.setText(accountName);
        switch (auth_state){
            case "2":
                tv_realname_state.setText("审核成功");
                tv_realname_state.setTextColor(getResources().getColor(R.color.tv_green));
                break;
            case "3":
                tv_realname_state.setText("审核失败,请重新提交");
                tv_realname_state.setTextColor(getResources().getColor(R.color.tv_red));
                break;
        }
        tv_realname_failreason.setText(failReason);

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }
}
