/*
 * Provides only a layout id through getLayoutId to BaseFragment; the bundle, view, listener and
 * data hooks have empty bodies, so it keeps no fields or state.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.mission_orders;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class LookThroughFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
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
