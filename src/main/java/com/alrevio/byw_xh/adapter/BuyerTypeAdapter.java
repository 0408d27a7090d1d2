package com.alrevio.byw_xh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shopping categories as check boxes. A tap that ticks a box calls CheckBoxClick, a tap that
 * unticks it calls CheckBoxClear; the caller keeps checkPosition up to date.
 */
public class BuyerTypeAdapter extends RecyclerView.Adapter<BuyerTypeAdapter.Type_VH> {
    private List<String> types;
    private OnItemCheckBoxClickListener listener;
    /**
     * The box shown for each position, indexed by position.
     */
    public List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Ticked positions in the order they were ticked.
     */
    public List<Integer> checkPosition = new ArrayList<>();
    /**
     * Position -> the same position as an Integer, so checkPosition.remove(positionSaved.get(n))
     * removes the element n rather than the element at index n.
     */
    public Map<Integer, Integer> positionSaved = new HashMap<>();

    public BuyerTypeAdapter(List<String> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public Type_VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Type_VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyer_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Type_VH holder, final int position) {
        final CheckBox checkBox = holder.checkBox;
        ListUtil.putAt(checkBoxes, position, checkBox);
        positionSaved.put(position, position);
        checkBox.setText(types.get(position));
        checkBox.setChecked(checkPosition.contains(position));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    listener.CheckBoxClick(position);
                } else {
                    listener.CheckBoxClear(position);
                }
            }
        });
    }

    public void setOnItemCheckBoxClickListener(OnItemCheckBoxClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckBoxClickListener {
        void CheckBoxClick(int checkNumber);

        void CheckBoxClear(int checkNumber);
    }

    public class Type_VH extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public Type_VH(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_item_buyer_type);
        }
    }
}
