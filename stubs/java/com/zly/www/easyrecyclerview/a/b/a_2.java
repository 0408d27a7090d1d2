// Stand-in for EasyRecyclerView's BaseViewHolder (not the real library): a plain RecyclerView view holder.
package com.zly.www.easyrecyclerview.a.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class a_2 extends RecyclerView.ViewHolder {

    public a_2(View itemView) {
        super(itemView);
    }
}
