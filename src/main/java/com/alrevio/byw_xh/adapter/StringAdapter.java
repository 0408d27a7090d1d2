/*
 * Shows a list of strings as radio buttons and keeps at most one checked. choice_position records
 * the chosen row, with -1 meaning none yet. rv_list keeps the button bound at each position so a
 * click can uncheck the previous choice directly, while onBindViewHolder reapplies the choice to
 * recycled buttons.
 */
package com.alrevio.byw_xh.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.String_VH> {
    private List<String> stringList;
    private List<RadioButton> rv_list=new ArrayList<>();
    /**
     * -1 marks that nothing has been chosen; the first click sets a real row index, and the code
     * never sets it back to -1.
     */
    private int choice_position=-1;
    private int last_position;
    private stringItemClickListener listener;
    public StringAdapter(List<String> stringList)
    {
        this.stringList=stringList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (stringList==null) {
            return 0;
        }
        return stringList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final String_VH holder, final int position) {
        // Each bind stores this holder's button at its position, and a recycled button shows its
        // new row's choice.
        ListUtil.putAt(rv_list, position, holder.radioButton);
        holder.radioButton.setChecked(position == choice_position);
        holder.radioButton.setText(stringList.get(position));
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: choosing row 2 then row 5 sets last_position to 2 and choice_position
                // to 5, unchecks the button stored at 2 and checks the one at 5.
                if(choice_position==-1)
                {
                    choice_position=position;
                }
                else
                {
                    last_position=choice_position;
                    choice_position=position;
                    rv_list.get(last_position).setChecked(false);
                }
            rv_list.get(choice_position).setChecked(true);
            }
        });
    }



    @NonNull
    @Override
    public String_VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_account, parent, false);
        String_VH indexRVHolder = new String_VH(item);
        return indexRVHolder;
    }

    public class String_VH extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        public String_VH(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_order_account);
        }
    }

    public interface stringItemClickListener
    {
        void rvitemClick(int position);
    }

}
