/*
 * Shows one item_query_back row per QueryDataBean with its account name, completed-order count and
 * black count. The list is kept by reference from the constructor, and a null list gives an empty
 * adapter. Binding reads the three values from the bean at the bound position and sets them as the
 * row's three texts.
 */
package com.alrevio.byw_xh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.QueryDataBean;

import java.util.List;

public class QueryBackAdapter extends RecyclerView.Adapter<QueryBackAdapter.QB_ViewHolder> {

    private List<QueryDataBean> list;

    public QueryBackAdapter(List<QueryDataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if(list==null){
            return 0;
        }else {
            return list.size();
        }
    }

    public class QB_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_query_back_username ;
        TextView tv_query_back_mission ;
        TextView tv_query_back_outLine ;
        public QB_ViewHolder(View itemView) {
            super(itemView);
            tv_query_back_username = itemView.findViewById(R.id.tv_query_back_username);
            tv_query_back_mission = itemView.findViewById(R.id.tv_query_back_mission);
            tv_query_back_outLine = itemView.findViewById(R.id.tv_query_back_outLine);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QB_ViewHolder holder, int position) {
        // Each value goes to setText as the getter returns it, with no label or formatting added.
        holder.tv_query_back_username.setText(list.get(position).getAccountName());
        holder.tv_query_back_mission.setText(list.get(position).getCompleteOrderCount());
        holder.tv_query_back_outLine.setText(list.get(position).getBlackCount());
    }

    @NonNull
    @Override
    public QB_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_back, parent, false);
        return new QB_ViewHolder(view);
    }
}
