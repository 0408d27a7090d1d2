/*
 * Gives BaseFragment a layout id through getLayoutId and nothing else; the bundle, view, listener
 * and data hooks have empty bodies, and the class holds no fields.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.notice;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class NoticeFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_message;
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
