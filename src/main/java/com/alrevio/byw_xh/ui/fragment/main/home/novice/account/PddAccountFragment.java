/*
 * Shows a single bind button for this account type; when it is tapped, the fragment asks the host
 * BoundleAccountActivity to switch to an AddPddAccountFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

/**
 * 绑定拼多多账号
 */
public class PddAccountFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.btn_bundle_account_taobao)
    Button btn_add_bundle_account;
    /**
     * Package-visible host activity, set in initView by casting getActivity(), so onClick depends
     * on initView having run.
     */
    BoundleAccountActivity activity;
    private AddPddAccountFragment addPddAccountFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle_pdd;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        activity = (BoundleAccountActivity) getActivity();
        btn_add_bundle_account.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bundle_account_taobao://绑定
                // Created on the first tap and reused on later taps, so the activity is handed the
                // same instance each time.
                if (addPddAccountFragment == null) {
                    addPddAccountFragment = new AddPddAccountFragment();
                }
                activity.ChangeToAnotherFragment(addPddAccountFragment);
                break;
        }

    }
}
