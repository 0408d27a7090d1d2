/*
 * Binds work-order summaries (OrderListBean.WorkOrderListBean) into item_orderlist rows. Each row
 * shows the problem type, order number, status, creation time and update time. A message marker is
 * shown when the order has a new exchange. A row tap passes its position to the listener set by
 * setClickListener and does nothing when no listener is set.
 */
package com.alrevio.byw_xh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.OrderListBean;
import com.zly.www.easyrecyclerview.a.a_2;

public class OrderListAdapter extends a_2<OrderListBean.WorkOrderListBean, OrderListAdapter.ViewHolder> {

    private OnItemClickListener clickListener;

    @Override
    public void bindCustomViewHolder(ViewHolder holder, OrderListBean.WorkOrderListBean item, final int position) {
        // Fixed label prefixes are joined to the problem type, order number and creation time;
        // status and update time are shown without a label.
        holder.tv_content.setText("问题类型：" + item.getProblemTypeDesc());
        holder.tv_changetime.setText(item.getUpdateTimeStr());
        holder.tv_num.setText("订单号：" + item.getActivitySubOrderSn());
        holder.tv_status.setText(item.getStatusStr());
        holder.tv_createtime.setText("创建时间：" + item.getCreateTimeStr());
        // INVISIBLE, unlike GONE, keeps the marker's space, so the row's layout does not shift.
        // Any nonzero value, not only 1, shows the marker.
        if (item.getIsNewExchange() == 0)
            holder.iv_msg.setVisibility(View.INVISIBLE);
        else
            holder.iv_msg.setVisibility(View.VISIBLE);
        // The handler captures the position of this bind and reads clickListener only when tapped.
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist, parent, false);

        return new ViewHolder(itemView);
    }

    public void setClickListener(OnItemClickListener clickListener1) {
        clickListener = clickListener1;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Finds the five text views and the marker once when the holder is created, so each bind only
     * sets values.
     */
    public class ViewHolder extends com.zly.www.easyrecyclerview.a.b.a_2 {
        private TextView tv_content, tv_createtime, tv_changetime, tv_status, tv_num;
        private ImageView iv_msg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_ordercontent);
            tv_createtime = itemView.findViewById(R.id.tv_ordercreatetime);
            tv_changetime = itemView.findViewById(R.id.tv_orderchangetime);
            tv_status = itemView.findViewById(R.id.tv_orderstatus);
            tv_num = itemView.findViewById(R.id.tv_ordernum);
            iv_msg=itemView.findViewById(R.id.iv_msg);
        }


    }
}
