/*
 * Lists the detail entries of a recommendation
 * (RecommendDetialDataBean.RecommendDetailsBean.DetailBean) in item_shokey_detail rows. Each row
 * shows the order serial, the bounty and the show time. The list is kept by reference from the
 * constructor, and a null list gives no rows. Binding reads three getters from the bean at the
 * bound position and sets their results as the row's three texts.
 */
package com.alrevio.byw_xh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.RecommendDetialDataBean;

import java.util.List;

public class ShokeyDetailAdapter extends RecyclerView.Adapter<ShokeyDetailAdapter.MyViewHolder> {
List<RecommendDetialDataBean.RecommendDetailsBean.DetailBean> detailBeanList ;
    private String reword;

    public ShokeyDetailAdapter(List<RecommendDetialDataBean.RecommendDetailsBean.DetailBean> list) {
        this.detailBeanList = list;
    }

    @Override
    public int getItemCount() {
        if (detailBeanList == null) {
            return 0;
        } else {
            return detailBeanList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The getter results go to setText as returned, without labels.
        holder.tv_shokey_number_more.setText(detailBeanList.get(position).getActivityOrderSn());
        holder.tv_shokey_gold_last_more.setText(detailBeanList.get(position).getBounty());
        holder.tv_shokey_time_more.setText(detailBeanList.get(position).getShowTime());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shokey_detail, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the three text views once when the holder is created, so each bind only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_shokey_number_more, tv_shokey_gold_last_more, tv_shokey_time_more;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_shokey_number_more = itemView.findViewById(R.id.tv_shokey_number_more);
            tv_shokey_gold_last_more = itemView.findViewById(R.id.tv_shokey_gold_last_more);
            tv_shokey_time_more = itemView.findViewById(R.id.tv_shokey_time_more);
        }
    }

}
