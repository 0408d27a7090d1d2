/*
 * Lists the caller's buyer accounts as radio buttons that allow a single pick. Enabled state comes
 * from accountIds, and checked state from the one remembered position. A tap records the pick,
 * rebinds every row and then notifies the listener.
 */
package com.alrevio.byw_xh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.BuyerAccountData;

import java.util.List;

/**
 * Buyer accounts to pick one from. An account can be picked only if its id is in accountIds; a
 * null accountIds (the order names no accounts) leaves every account open.
 */
public class BuyerAccountAdapter extends RecyclerView.Adapter<BuyerAccountAdapter.Account_VH> {
    private List<BuyerAccountData> list;
    private Context context;
    private List<String> accountIds;
    /**
     * -1 means nothing has been picked yet.
     */
    private int choice_position = -1;
    private BuyerAccountItemClickListener listener;

    public BuyerAccountAdapter(List<BuyerAccountData> list, Context context, List<String> accountIds) {
        this.list = list;
        this.context = context;
        this.accountIds = accountIds;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Account_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Account_VH(LayoutInflater.from(context).inflate(R.layout.item_buyer_account, parent, false));
    }

    @Override
    public void onBindViewHolder(Account_VH holder, final int position) {
        BuyerAccountData data = list.get(position);
        holder.account.setText(data.getAccountName());
        // A disabled button takes no clicks, so it cannot be picked. Example: with accountIds
        // ["7"], only the account whose id is "7" is enabled.
        holder.account.setEnabled(accountIds == null || accountIds.contains(data.getAccountId()));
        // Checked state comes from choice_position, not the button, so recycled rows show the
        // right mark.
        holder.account.setChecked(position == choice_position);
        holder.account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the pick and rebinding all rows unchecks the previous button. A listener
                // must be set first, or the call after this throws NullPointerException.
                choice_position = position;
                notifyDataSetChanged();
                listener.rvitemClick(position);
            }
        });
    }

    public void setBuyerAccountListener(BuyerAccountItemClickListener listener) {
        this.listener = listener;
    }

    public interface BuyerAccountItemClickListener {
        void rvitemClick(int position);
    }

    public class Account_VH extends RecyclerView.ViewHolder {
        RadioButton account;

        public Account_VH(View itemView) {
            super(itemView);
            account = itemView.findViewById(R.id.rb_item_buyer_account);
        }
    }
}
