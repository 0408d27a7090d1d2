/*
 * Supplies only a layout id through getLayoutId to its BaseFragment parent; the bundle, view,
 * listener and data hooks all have empty bodies, and the class holds no state.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course.introduce;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class AccountInformationFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment;
    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewData() {

    }
}
