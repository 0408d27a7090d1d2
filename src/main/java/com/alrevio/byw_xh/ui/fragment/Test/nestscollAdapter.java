/*
 * RecyclerView adapter built on BaseRvAdapter<String>. Its convert step puts each row's string
 * into the tv_test_nest TextView of the item layout passed to the constructor.
 */
package com.alrevio.byw_xh.ui.fragment.Test;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.adapter.BaseRvAdapter;
import com.alrevio.byw_xh.adapter.BaseViewHolder;

import java.util.List;

public class nestscollAdapter extends BaseRvAdapter<String> {

    public nestscollAdapter(RecyclerView recyclerView, List<String> datas, int layoutResId) {
        super(recyclerView, datas, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s, int position) {
        TextView textView=holder.getView(R.id.tv_test_nest);
        textView.setText(s);
    }
}
