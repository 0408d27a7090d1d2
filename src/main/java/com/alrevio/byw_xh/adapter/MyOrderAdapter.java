/*
 * Shows one row per eventData entry with its title, username and price, holding the caller's list
 * by reference, so changes to that list appear only once the caller notifies the adapter.
 */
package com.alrevio.byw_xh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.eventData;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MO_VH> {

    private List<eventData> eventDataList;

    public MyOrderAdapter(List<eventData> eventDataList) {
        this.eventDataList = eventDataList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return eventDataList == null ? 0 : eventDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MO_VH holder, int position) {
        holder.title.setText(eventDataList.get(position).getTitle());
        holder.username.setText(eventDataList.get(position).getUsername());
        holder.price.setText(eventDataList.get(position).getPrice());
    }

    @NonNull
    @Override
    public MO_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new MO_VH(view);
    }

    /**
     * Caches the three text views of item_my_order once per inflated row so binds only set text.
     */
    public class MO_VH extends RecyclerView.ViewHolder{

        private TextView title;
        private TextView username;
        private TextView price;

        public MO_VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_my_order_title);
            username = itemView.findViewById(R.id.tv_my_order_username);
            price = itemView.findViewById(R.id.tv_my_order_price);
        }
    }
}
