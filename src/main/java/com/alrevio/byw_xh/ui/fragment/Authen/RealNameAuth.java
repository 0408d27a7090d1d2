/*
 * BaseFragment subclass that returns layout id 0 and gives every overridden hook an empty body, so
 * it sets up no views, listeners or bundle data.
 */
package com.alrevio.byw_xh.ui.fragment.Authen;

import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class RealNameAuth extends BaseFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void getBundleData() {

    }

    @Override
    public void initViewData() {

    }
}
