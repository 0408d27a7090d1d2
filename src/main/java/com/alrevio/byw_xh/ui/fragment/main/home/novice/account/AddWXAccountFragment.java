/*
 * Supplies R.layout.fragment_add_bundle_taobao as its layout; every BaseFragment hook it overrides
 * is left empty.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class AddWXAccountFragment extends BaseFragment{


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle_taobao;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }
}
