/*
 * A generic one-layout list adapter. It owns its rows and subclasses bind each one in convert.
 */
package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item, inflated from layoutId; subclasses fill the row in convert.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * A private copy of the list given to the constructor. Later changes to the caller's list do
     * not show; rows change only through addData and refresh.
     */
    private List<T> data = new ArrayList<>();
    private int layoutId;

    public BaseRvAdapter(RecyclerView recyclerView, List<T> data, int layoutId) {
        if (data != null) {
            this.data.addAll(data);
        }
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Adapter positions equal indexes into data, since there are no extra rows.
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends a page after the current rows.
     */
    public void addData(List<T> list) {
        // A null list throws here, because ArrayList.addAll rejects null. notifyDataSetChanged
        // rebinds every row.
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows.
     */
    public void refresh(List<T> list) {
        data.clear();
        // Like addData, this rejects a null list.
        data.addAll(list);
        notifyDataSetChanged();
    }
}
