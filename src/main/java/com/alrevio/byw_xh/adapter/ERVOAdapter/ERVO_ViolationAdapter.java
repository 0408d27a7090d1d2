/*
 * Binds violation records into rows inflated from item_violation. Each ViolationDataBean supplies
 * a creation time, account name, reason and freeze time, and each of these goes to its own
 * TextView in a VH_violation holder.
 */
package com.alrevio.byw_xh.adapter.ERVOAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.bean.ViolationDataBean;
import com.zly.www.easyrecyclerview.a.a_2;

public class ERVO_ViolationAdapter extends a_2<ViolationDataBean,ERVO_ViolationAdapter.VH_violation> {
    @Override
    public void bindCustomViewHolder(VH_violation holder, ViolationDataBean bean, int position) {
        String createTime = bean.getCreateTime();
        String accountName = bean.getAccountName();
        String reason = bean.getReason();
        String freezeTime = bean.getFreezeTime();

        // Null or empty values become "" so that a recycled holder does not keep the previous
        // record's text.
        if (!TextUtils.isEmpty(createTime)){
            holder.tv_time.setText(createTime);
        }else {
            holder.tv_time.setText("");
        }

        if (!TextUtils.isEmpty(accountName)){
            holder.tv_wwId.setText(accountName);
        }else {
            holder.tv_wwId.setText("");
        }

        if (!TextUtils.isEmpty(reason)){
            holder.tv_reason.setText(reason);
        }else {
            holder.tv_reason.setText("");
        }

        if (!TextUtils.isEmpty(freezeTime)){
            holder.tv_violation_locktime.setText(freezeTime);
        }else {
            holder.tv_violation_locktime.setText("");
        }
    }

    @Override
    public VH_violation createCustomViewHolder(ViewGroup parent, int viewType) {
      // Inflated against the parent for layout params but not attached, as the recycler adds the
      // view itself.
      View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_violation,parent,false);
      return new VH_violation(view);
    }

    /**
     * Looks up the four text views once, in the constructor.
     */
    public class VH_violation extends com.zly.www.easyrecyclerview.a.b.a_2{
        private  TextView tv_time;//时间
        private  TextView tv_wwId;
        private  TextView tv_reason;//原因
        private  TextView tv_violation_locktime;//封禁时间

        public VH_violation(View itemView) { super(itemView);
            tv_time=itemView.findViewById(R.id.tv_violation_time);
            tv_wwId=itemView.findViewById(R.id.tv_violation_account);
            tv_reason=itemView.findViewById(R.id.tv_violation_reason);
            tv_violation_locktime=itemView.findViewById(R.id.tv_violation_locktime);
        }
    }
}
