/*
 * Passes a RecyclerView, a list of SimpleData and a row layout id unchanged to BaseRvAdapter, and
 * overrides its per-row convert hook.
 */
package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;

import com.alrevio.byw_xh.bean.SimpleData;

import java.util.List;

public class PunishDetailAdapter extends BaseRvAdapter<SimpleData>{
    public PunishDetailAdapter(RecyclerView recyclerView, List<SimpleData> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleData item, int position) {

    }
}
