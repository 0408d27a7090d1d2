/*
 * Supplies only the layout for its account-binding screen. Each of the base fragment's setup hooks
 * is empty, so no views are wired and no data is loaded.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class AddJingDongAccountFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle_jingdong;
    }

    @Override
    public void initView() {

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
}
