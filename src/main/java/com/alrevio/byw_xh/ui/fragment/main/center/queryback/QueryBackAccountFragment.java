/*
 * Supplies fragment_queryback_account as its layout and leaves every hook empty;
 * QueryBackFragment's pager inflates the same layout directly for each account page.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.queryback;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class QueryBackAccountFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_queryback_account;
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
