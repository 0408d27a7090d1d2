/*
 * Shows a caller-supplied list of BundleAccountData as item_account_bundle rows. It turns numeric
 * audit codes into labels and hands row taps to the registered listener.
 */
package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.BundleAccountData;

import java.util.List;

/**
 * Bound buyer accounts, one row each with the account name and its audit status. A tap reports
 * the row and its buyerAccountId.
 */
public class AccountBundleAdapter extends RecyclerView.Adapter<AccountBundleAdapter.Bundle_VH> {
    /**
     * Held by reference, not copied. Changes the caller makes to this list appear only after a
     * notify call.
     */
    private List<BundleAccountData> dataList;
    private OnBundleAccountItemClickListener listener;

    public AccountBundleAdapter(List<BundleAccountData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Bundle_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Bundle_VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bundle, parent, false));
    }

    @Override
    public void onBindViewHolder(Bundle_VH holder, final int position) {
        final BundleAccountData data = dataList.get(position);
        holder.name.setText(data.getAccountName());
        // Same codes as the real-name audit: 1 待审, 2 审核通过, 3 审核失败.
        String status = data.getAuditStatus();
        // Example: "2" is shown as 审核通过. Any code outside 1 to 3 is shown unchanged.
        if ("1".equals(status)) {
            status = "待审";
        } else if ("2".equals(status)) {
            status = "审核通过";
        } else if ("3".equals(status)) {
            status = "审核失败";
        }
        holder.status.setText(status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and data are captured when the row is bound. A listener must be set
                // before rows are tapped, or this call throws NullPointerException.
                listener.AccountItemClick(position, data.getBuyerAccountId());
            }
        });
    }

    public void setOnBundleAccountItemClickListener(OnBundleAccountItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnBundleAccountItemClickListener {
        /**
         * shop_id receives the row's buyerAccountId.
         */
        void AccountItemClick(int position, String shop_id);
    }

    public class Bundle_VH extends RecyclerView.ViewHolder {
        TextView name;
        TextView status;

        public Bundle_VH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_bundle_account_name);
            status = itemView.findViewById(R.id.tv_item_bundle_account_status);
        }
    }
}
