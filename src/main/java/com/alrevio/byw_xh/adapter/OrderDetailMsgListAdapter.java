/*
 * Binds order message entries (OrderDetailBean.ExchangeListBean) into item_msglist rows. Each row
 * shows the sender with a trailing colon, the creation time string and the message text. Row taps
 * are passed as positions to a listener of type OrderListAdapter.OnItemClickListener, set through
 * setClickListener, and are ignored while none is set.
 */
package com.alrevio.byw_xh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.OrderDetailBean;
import com.zly.www.easyrecyclerview.a.a_2;

public class OrderDetailMsgListAdapter extends a_2<OrderDetailBean.ExchangeListBean, OrderDetailMsgListAdapter.ViewHolder> {
    private OrderListAdapter.OnItemClickListener clickListener;

    @Override
    public void bindCustomViewHolder(ViewHolder holder, OrderDetailBean.ExchangeListBean item, final int position) {
        // The colon is appended here, so a sender "admin" shows as "admin:".
        holder.tv_namefrom.setText(item.fromUserName+":");
        holder.tv_datetime.setText(item.createTimeStr);
        holder.tv_content.setText(item.content);
        // Each bind attaches a new click handler that captures this bind's position. It reads
        // clickListener when tapped, so a listener set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msglist, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Accepts OrderListAdapter's listener type; passing null turns row taps off.
     */
    public void setClickListener(OrderListAdapter.OnItemClickListener clickListener1) {
        clickListener = clickListener1;
    }

    class ViewHolder extends com.zly.www.easyrecyclerview.a.b.a_2 {
        TextView tv_namefrom;
        TextView tv_datetime;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_namefrom = itemView.findViewById(R.id.tv_msg_from);
            tv_datetime = itemView.findViewById(R.id.tv_msg_time);
            tv_content = itemView.findViewById(R.id.tv_msg_content);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }


}
