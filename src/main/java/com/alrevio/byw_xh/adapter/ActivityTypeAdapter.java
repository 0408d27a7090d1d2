/*
 * Lists the caller's type strings, one item_activity_type cell per entry.
 */
package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;

import java.util.List;

/**
 * Activity-type labels of a task card, one short text per cell.
 */
public class ActivityTypeAdapter extends RecyclerView.Adapter<ActivityTypeAdapter.Type_VH> {
    /**
     * Held by reference. It may be null.
     */
    private List<String> types;

    public ActivityTypeAdapter(List<String> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        if (types == null) {
            return 0;
        }
        return types.size();
    }

    @Override
    public Type_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Type_VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Type_VH holder, int position) {
        holder.type.setText(types.get(position));
    }

    public class Type_VH extends RecyclerView.ViewHolder {
        TextView type;

        public Type_VH(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_item_activity_type);
        }
    }
}
