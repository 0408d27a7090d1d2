/*
 * Holds a fragment whose layout, fragment_home2, supplies an EasyDefRecyclerView bound to
 * ervo_home2. Every hook it overrides is empty, so this class attaches no adapter or data.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class Home2Fragment extends BaseFragment {
    @BindView(R.id.ervo_home2)
    EasyDefRecyclerView ervo_home2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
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
