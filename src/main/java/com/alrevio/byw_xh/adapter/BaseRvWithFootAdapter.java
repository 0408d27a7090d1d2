/*
 * Paged list adapter that keeps its own copy of the rows and always appends one footer row after
 * them. addData sets an end-of-list flag when a page is empty or null, and refresh clears it. The
 * footer binding reads that flag to show or hide the footer.
 */
package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRvAdapter with one footer row after the items. The footer reads "没有更多了" once a page
 * added by addData comes back empty, and is hidden otherwise.
 */
public abstract class BaseRvWithFootAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type of the footer. Item rows use 0.
     */
    private static final int TYPE_FOOT = 1;
    private List<T> data = new ArrayList<>();
    private int layoutId;
    /**
     * Set by addData, cleared by refresh, and read when the footer is bound.
     */
    private boolean noMore;

    public BaseRvWithFootAdapter(RecyclerView recyclerView, List<T> data, int layoutId) {
        if (data != null) {
            this.data.addAll(data);
        }
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        // Example with 3 items: positions 0 to 2 are rows and position 3 is the footer.
        return position == data.size() ? TYPE_FOOT : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            // The footer is built in code rather than inflated from layoutId.
            TextView foot = new TextView(parent.getContext());
            foot.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            foot.setGravity(Gravity.CENTER);
            foot.setPadding(0, 20, 0, 20);
            foot.setText("没有更多了");
            return new BaseViewHolder(foot);
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == data.size()) {
            // A GONE footer stays in the count but takes no room.
            holder.itemView.setVisibility(noMore ? View.VISIBLE : View.GONE);
            return;
        }
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The footer is counted always, so the count is 1 even with no data.
        return data.size() + 1;
    }

    /**
     * Appends a page. An empty or null page marks the end of the list.
     */
    public void addData(List<T> list) {
        // Example: pages of 10, 10, then an empty page give 20 rows with the footer showing. A
        // later non-empty page hides the footer again.
        noMore = list == null || list.isEmpty();
        if (!noMore) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows and clears the end mark.
     */
    public void refresh(List<T> list) {
        noMore = false;
        data.clear();
        // Unlike addData, a null list here just leaves the list empty.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
