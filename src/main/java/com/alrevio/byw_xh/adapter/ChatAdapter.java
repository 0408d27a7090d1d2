/*
 * Shows the caller's CustomerServiceData list as item_chat rows. Each row gets a name and a
 * picture that Glide loads, and a tap hands the row's position to the registered listener.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.CustomerServiceData;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Customer-service contacts, one row each with picture and name. A tap reports the row.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Chat_VH> {
    /**
     * Held by reference. Changes the caller makes appear only after a notify call.
     */
    private List<CustomerServiceData> list;
    private Context context;
    private OnChatCenterItemClickListener listener;

    public ChatAdapter(List<CustomerServiceData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Chat_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Chat_VH(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(Chat_VH holder, final int position) {
        holder.name.setText(list.get(position).getCustomerServiceName());
        // Glide fetches the picture in the background and ties the request to context's lifecycle.
        // Each bind starts a new load into that row's ImageView.
        Glide.with(context).load(list.get(position).getPic()).into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before a row is tapped, or this throws
                // NullPointerException.
                listener.chatItemClick(position);
            }
        });
    }

    public void setOnChatCenterItemClickListener(OnChatCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The position is the one captured when the row was bound.
     */
    public interface OnChatCenterItemClickListener {
        void chatItemClick(int position);
    }

    public class Chat_VH extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;

        public Chat_VH(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_item_chat_pic);
            name = itemView.findViewById(R.id.tv_item_chat_name);
        }
    }
}
