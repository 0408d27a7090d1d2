/*
 * A screen that only retitles the host activity's shared toolbar and pops the fragment back stack
 * when that toolbar's back area is tapped; initView does all the work and the other hooks are
 * empty.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.call;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

/**
 * Description:售后
 */
public class CallBackFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_call_back;
    }

    @Override
    public void initView() {
        // The back area and title are looked up in the activity's view tree, not this fragment's
        // layout, so sibling fragments share them; this listener replaces whichever one the
        // previous fragment set.
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("售后客服");

    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
