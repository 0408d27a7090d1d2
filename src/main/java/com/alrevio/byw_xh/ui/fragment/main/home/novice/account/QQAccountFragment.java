/*
 * Shows the fragment_bundle_bank layout inside a BoundleAccountActivity and reacts to taps on its
 * one bound button. A tap asks that activity to switch to an AddQQAccountFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class QQAccountFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.btn_bundle_account_taobao)
    Button btn_bundle_account_taobao;

    private BoundleAccountActivity accountActivity;
    /**
     * Created on the first tap and kept, so later taps hand the activity the same instance and
     * whatever state it holds.
     */
    private AddQQAccountFragment fragment;

    @Override
    public void initView() {
        // Cast once here so onClick can call ChangeToAnotherFragment; a host that is not a
        // BoundleAccountActivity throws ClassCastException.
        accountActivity = (BoundleAccountActivity) getActivity();
        btn_bundle_account_taobao.setOnClickListener(this);
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_bank;
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bundle_account_taobao:
                if(fragment==null){
                    fragment = new AddQQAccountFragment();
                }
                accountActivity.ChangeToAnotherFragment(fragment);
                break;
        }
    }
}
