/*
 * Shows bill records as list rows. createCustomViewHolder inflates item_ervo_bill, and the holder
 * looks up its views once. bindCustomViewHolder then writes each record's name, amount and
 * creation time into those views. A tap on a row's container reports the position and record bound
 * at that moment to the listener given through setItemClickListener, which must be set before any
 * row is tapped.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.BillData;
import com.zly.www.easyrecyclerview.a.a_2;

/**
 * 账单记录ERVOAdapter
 */
public class ERVO_BillAdapter extends a_2<BillData.BillRecordsBean, ERVO_BillAdapter.EVH_Bill> {
    /**
     * Null until setItemClickListener runs. The click handler calls it without a check, so a tap
     * before then throws NullPointerException.
     */
    private ItemClickListener listener;

    @Override
    public void bindCustomViewHolder(EVH_Bill holder, BillData.BillRecordsBean data, int position) {
        holder.tv_item_bill_title.setText(data.getRecordName());
        holder.tv_item_bill_price.setText(data.getRecordAmount());
        holder.tv_bill_order_time.setText(data.getCreateTime());
        // A new click listener is set on every bind, replacing the one from the holder's previous
        // record, so a reused row reports its current data.
        holder.ll_bill_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickPosition(position,data);
            }
        });
    }

    @Override
    public EVH_Bill createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ervo_bill, parent, false);
        return new EVH_Bill(view);
    }
    public void setItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }
    public interface ItemClickListener {
        void clickPosition(int position, BillData.BillRecordsBean Data);
    }

    public class EVH_Bill extends com.zly.www.easyrecyclerview.a.b.a_2{
        private TextView tv_item_bill_title;
        private TextView tv_item_bill_price;
        private ImageView iv_item_bill_do;
        private TextView tv_bill_order_time;
        private LinearLayout ll_bill_order;

        public EVH_Bill(View v) {
            super(v);
           tv_item_bill_title =  v.findViewById(R.id.tv_item_bill_title);
           tv_item_bill_price =  v.findViewById(R.id.tv_item_bill_price);
            iv_item_bill_do =  v.findViewById(R.id.iv_item_bill_do);
           tv_bill_order_time =  v.findViewById(R.id.tv_bill_order_time);
           ll_bill_order =  v.findViewById(R.id.ll_bill_order);
        }
    }
}
