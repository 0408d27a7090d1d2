/*
 * Connects BillWithDrawFragment's nine TextView fields to the views in its inflated layout and
 * clears them again. The constructor looks up each id in the source view with Butter Knife's
 * Utils.findRequiredViewAsType, which fails at once if the view is absent or of another type; the
 * string argument names the field in that error. unbind is the counterpart, and it may run only
 * once per binding.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class BillWithDrawFragment_ViewBinding implements Unbinder {
    private BillWithDrawFragment target;

    @UiThread
    public BillWithDrawFragment_ViewBinding(BillWithDrawFragment target, View source) {
        this.target = target;

        // The id tv_bill_detail_time2 matches the @BindView on tv_bill_detail_time1, so this field
        // and that layout view belong together.
        target.tv_bill_detail_time1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_time2, "field 'tv_bill_detail_time1'", TextView.class);
        target.tv_bill_detail_goods_money1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_goods_money1, "field 'tv_bill_detail_goods_money1'", TextView.class);
        target.tv_bill_detail_change_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_change_cash_money, "field 'tv_bill_detail_change_cash_money'", TextView.class);
        target.tv_bill_detail_change_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_change_gold_money, "field 'tv_bill_detail_change_gold_money'", TextView.class);
        target.tv_bill_detail_charge = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_charge, "field 'tv_bill_detail_charge'", TextView.class);
        target.tv_bill_detail_get_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_get_money, "field 'tv_bill_detail_get_money'", TextView.class);
        target.tv_bill_detail_flow_order_number1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_flow_order_number1, "field 'tv_bill_detail_flow_order_number1'", TextView.class);
        target.tv_bill_detail_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_cash_money, "field 'tv_bill_detail_cash_money'", TextView.class);
        target.tv_bill_detail_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_gold_money, "field 'tv_bill_detail_gold_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillWithDrawFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding stops holding the
        // fragment even though it keeps existing.
        this.target = null;

        // Nulling the fields releases the views; any later setText through them, such as a late
        // network callback, would hit null.
        target.tv_bill_detail_time1 = null;
        target.tv_bill_detail_goods_money1 = null;
        target.tv_bill_detail_change_cash_money = null;
        target.tv_bill_detail_change_gold_money = null;
        target.tv_bill_detail_charge = null;
        target.tv_bill_detail_get_money = null;
        target.tv_bill_detail_flow_order_number1 = null;
        target.tv_bill_detail_cash_money = null;
        target.tv_bill_detail_gold_money = null;
    }
}
