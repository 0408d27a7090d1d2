/*
 * Shows a single bind button; when it is tapped, the fragment asks the host BoundleAccountActivity
 * to switch to an AddJingDongAccountFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class JingDongAccountFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Bound to the id btn_bundle_account_taobao, the same id PddAccountFragment uses for its
     * button.
     */
    @BindView(R.id.btn_bundle_account_taobao)
    Button btn_bundle_taobao;
    private BoundleAccountActivity activity;
    private AddJingDongAccountFragment jingDongAccountFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bundle_toabao;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
        activity = (BoundleAccountActivity) getActivity();
        btn_bundle_taobao.setOnClickListener(this);
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bundle_account_taobao:
                // The add fragment is created on the first tap and the same instance is reused on
                // later taps.
                if (jingDongAccountFragment == null) {
                    jingDongAccountFragment = new AddJingDongAccountFragment();
                }
                activity.ChangeToAnotherFragment(jingDongAccountFragment);
                break;
        }
    }
}
