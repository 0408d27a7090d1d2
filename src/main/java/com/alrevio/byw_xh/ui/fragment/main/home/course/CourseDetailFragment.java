/*
 * A placeholder fragment that only supplies R.layout.fragment, the same layout CourseFragment
 * uses; all its other hooks are empty.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class CourseDetailFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment;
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

    @Override
    public void getBundleData() {

    }
}
