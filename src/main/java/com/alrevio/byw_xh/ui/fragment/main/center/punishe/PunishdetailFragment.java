/*
 * Supplies the punishment detail layout to BaseFragment and leaves every other lifecycle hook
 * empty; its rv_punishdetail field is filled by PunishdetailFragment_ViewBinding when the views
 * are bound.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.punishe;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.PunishDetailAdapter;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

public class PunishdetailFragment extends BaseFragment {

    @BindView(R.id.rv_punishdetail)
    RecyclerView rv_punishdetail;
    private LinearLayoutManager manager;
    private PunishDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        // This layout must contain a RecyclerView with id rv_punishdetail, because the binding
        // requires that view.
        return R.layout.fragment_punishdetail;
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
