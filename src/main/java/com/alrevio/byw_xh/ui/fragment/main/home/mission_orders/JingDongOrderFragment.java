/*
 * Provides only a layout id through getLayoutId; the remaining BaseFragment hooks have empty
 * bodies, and the class holds no fields.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.mission_orders;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class JingDongOrderFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        // TaoBaoOrderFragment returns this same id, so the two fragments share one layout.
        return R.layout.fragment_bundle_toabao;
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
