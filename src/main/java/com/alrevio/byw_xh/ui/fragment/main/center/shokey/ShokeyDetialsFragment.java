/*
 * Shows the detail rows of one recommendation entry in a vertical list, titled with that entry's
 * account name. The caller must fill detailBeanList and accountName before the fragment is shown,
 * because initView reads both once, to build the adapter and set the title. The back button in the
 * host activity's toolbar returns to the previous fragment through
 * CenterActivity.BackToLastFragment.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.shokey;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.ShokeyDetailAdapter;
import com.alrevio.byw_xh.bean.RecommendDetialDataBean;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

import java.util.List;

public class ShokeyDetialsFragment extends BaseFragment {
    /**
     * Passed straight to the adapter in initView, so assigning a new list to this field after that
     * point does not change what the list shows.
     */
    public List<RecommendDetialDataBean.RecommendDetailsBean.DetailBean> detailBeanList;
    public String accountName;
    @BindView(R.id.rv_shokey_detail)
    RecyclerView rv_shokey_detail;
    private ShokeyDetailAdapter adapter;
    private LinearLayoutManager manager;
    private LinearLayout ll_back;
    private TextView tv_toolber;
    private CenterActivity centerActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shokey_detail;
    }

    @Override
    public void initView() {
        // The host must be a CenterActivity, or this cast throws ClassCastException.
        centerActivity = (CenterActivity) getActivity();
        // The back button and title are looked up in the activity, not in this fragment's layout,
        // so they belong to a toolbar that other fragments of the same activity also set.
        ll_back = getActivity().findViewById(R.id.ll_back);
        tv_toolber = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolber.setText(accountName);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerActivity.BackToLastFragment();
            }
        });
        // initView needs rv_shokey_detail to be bound already, or these calls hit a null field.
        adapter = new ShokeyDetailAdapter(detailBeanList);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_shokey_detail.setAdapter(adapter);
        rv_shokey_detail.setLayoutManager(manager);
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
