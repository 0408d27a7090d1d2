/*
 * Fills one row per bill detail bean. The holder finds ten text views when it is created, and
 * bindCustomViewHolder copies the bean's time, funds, sub-order and serial numbers, buyer account,
 * shop name, prices and bounty into them. The transaction kind arrives as a string code, and a
 * switch turns it into a label. No other state is kept, so apart from that label a row's content
 * comes only from its own bean.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.BillDataDetailBean;
import com.zly.www.easyrecyclerview.a.a_2;

public class ERVO_BillDetailAdapter extends a_2<BillDataDetailBean, ERVO_BillDetailAdapter.BillDetail_VH> {
    @Override
    public void bindCustomViewHolder(BillDetail_VH holder, BillDataDetailBean data, int position) {
        holder.tv_bill_detail_time.setText(data.getCreateTime());
        // Codes 1 to 4 map to goods payment income, bounty income, goods payment expense and
        // bounty expense. Any other code leaves the label untouched, so a reused holder keeps the
        // label of the row it showed before. A null code throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (data.getType()){
            case "1":
                holder.tv_bill_detail_goods_money.setText("货款收入");
                break;
            case "2":
                holder.tv_bill_detail_goods_money.setText("赏金收入");
                break;
            case "3":
                holder.tv_bill_detail_goods_money.setText("货款支出");
                break;
            case "4":
                holder.tv_bill_detail_goods_money.setText("赏金支出");
                break;
        }
        // The changed amount comes from getFunds. This value and the ones below go straight to
        // setText with no formatting.
        holder.tv_bill_detail_change_money.setText(data.getFunds());
        holder.tv_bill_detail_child_order_number.setText(data.getSubOrderSn());
        holder.tv_bill_detail_flow_order_number.setText(data.getSerialNumber());
        holder.tv_bill_detail_account.setText(data.getBuyerAccount());
        holder.tv_bill_detail_shop_name.setText(data.getShopName());
        // The payment view takes getProductPrice and the goods money view takes getActualPrice;
        // the view names and getter names do not match one to one.
        holder.tv_bill_detail_activity_payment.setText(data.getProductPrice());
        holder.tv_bill_detail_activity_goods_money.setText(data.getActualPrice());
        holder.tv_bill_detail_activity_golds.setText(data.getBounty());
    }

    @Override
    public BillDetail_VH createCustomViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_detail, parent, false);
        return new BillDetail_VH(view);
    }

    public class BillDetail_VH extends com.zly.www.easyrecyclerview.a.b.a_2{
        private TextView tv_bill_detail_time;
        private TextView tv_bill_detail_goods_money;
        private TextView tv_bill_detail_change_money;
        private TextView tv_bill_detail_child_order_number;
        private TextView tv_bill_detail_flow_order_number;
        private TextView tv_bill_detail_account;
        private TextView tv_bill_detail_shop_name;
        private TextView tv_bill_detail_activity_payment;
        private TextView tv_bill_detail_activity_goods_money;
        private TextView tv_bill_detail_activity_golds;

        public BillDetail_VH(View v) {
            super(v);
           tv_bill_detail_time =  v.findViewById(R.id.tv_bill_detail_time);
            tv_bill_detail_goods_money =  v.findViewById(R.id.tv_bill_detail_goods_money);
            tv_bill_detail_change_money =  v.findViewById(R.id.tv_bill_detail_change_money);
            tv_bill_detail_child_order_number =  v.findViewById(R.id.tv_bill_detail_child_order_number);
            tv_bill_detail_flow_order_number =  v.findViewById(R.id.tv_bill_detail_flow_order_number);
            tv_bill_detail_account =  v.findViewById(R.id.tv_bill_detail_account);
            tv_bill_detail_shop_name =  v.findViewById(R.id.tv_bill_detail_shop_name);
            tv_bill_detail_activity_payment =  v.findViewById(R.id.tv_bill_detail_activity_payment);
            tv_bill_detail_activity_goods_money =  v.findViewById(R.id.tv_bill_detail_activity_goods_money);
            tv_bill_detail_activity_golds =  v.findViewById(R.id.tv_bill_detail_activity_golds);
        }
    }
}
