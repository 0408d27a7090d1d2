/*
 * Returns a single layout id from getLayoutId and leaves the bundle, view, listener and data hooks
 * of BaseFragment empty, holding no fields.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.mission_orders;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class PddOrderFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle_pdd;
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
