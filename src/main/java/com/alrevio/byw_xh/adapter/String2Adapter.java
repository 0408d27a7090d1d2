/*
 * Renders each string in the constructor's list as the text of a button in an item_shop_request
 * row. A null list gives no rows.
 */
package com.alrevio.byw_xh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alrevio.byw_xh.R;

import java.util.List;

public class String2Adapter extends RecyclerView.Adapter<String2Adapter.String_VH> {

    /**
     * Kept by reference, so changes the caller makes to the list appear after a notify call.
     */
    private List<String> stringList;

    public String2Adapter(List<String> list) {
        this.stringList = list;
    }

    @Override
    public int getItemCount() {
        if (stringList == null) {
            return 0;
        }
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull String_VH holder, int position) {
        // Only the button text is set; the adapter attaches no click handler.
        holder.btn_shop_request_type.setText(stringList.get(position));
    }

    @NonNull
    @Override
    public String_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_request, parent, false);
        return new String_VH(view);
    }

    public class String_VH extends RecyclerView.ViewHolder {
        Button btn_shop_request_type;

        public String_VH(View itemView) {
            super(itemView);
            // Finds the button once when the holder is created, so each bind only sets text.
            btn_shop_request_type = itemView.findViewById(R.id.btn_shop_request_type);
        }
    }
}
