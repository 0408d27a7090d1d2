/*
 * Connects BillFragment's view fields to the inflated layout. The constructor looks up each id in
 * source and assigns the cast view to the matching field, and unbind sets them all back to null.
 * Each lookup uses Butterknife's required-view helper, so a missing id or a wrong type fails
 * during construction with the field named in the message. The field and id names differ in two
 * places: tv_time comes from R.id.tv_time_choice and et_bill_order_number from
 * R.id.tv_bill_order_number.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class BillFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the binding as cleared.
   */
  private BillFragment target;

  @UiThread
  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.ll_order_date = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'll_order_date'", LinearLayout.class);
    target.EDRV_bill = Utils.findRequiredViewAsType(source, R.id.EDRV_bill, "field 'EDRV_bill'", EasyDefRecyclerView.class);
    target.tv_bill_cash = Utils.findRequiredViewAsType(source, R.id.tv_bill_cash, "field 'tv_bill_cash'", TextView.class);
    target.tv_bill_golds = Utils.findRequiredViewAsType(source, R.id.tv_bill_golds, "field 'tv_bill_golds'", TextView.class);
    target.tv_goods_loan = Utils.findRequiredViewAsType(source, R.id.tv_goods_loan, "field 'tv_goods_loan'", TextView.class);
    target.tv_bounty_income = Utils.findRequiredViewAsType(source, R.id.tv_bounty_income, "field 'tv_bounty_income'", TextView.class);
    target.tv_payment_goods_spending = Utils.findRequiredViewAsType(source, R.id.tv_payment_goods_spending, "field 'tv_payment_goods_spending'", TextView.class);
    target.tv_bounty_spending = Utils.findRequiredViewAsType(source, R.id.tv_bounty_spending, "field 'tv_bounty_spending'", TextView.class);
    target.ll_goods_loan = Utils.findRequiredViewAsType(source, R.id.ll_goods_loan, "field 'll_goods_loan'", LinearLayout.class);
    target.ll_bounty_income = Utils.findRequiredViewAsType(source, R.id.ll_bounty_income, "field 'll_bounty_income'", LinearLayout.class);
    target.ll_payment_goods_spending = Utils.findRequiredViewAsType(source, R.id.ll_payment_goods_spending, "field 'll_payment_goods_spending'", LinearLayout.class);
    target.ll_bounty_spending = Utils.findRequiredViewAsType(source, R.id.ll_bounty_spending, "field 'll_bounty_spending'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time_choice, "field 'tv_time'", TextView.class);
    target.et_bill_order_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_order_number, "field 'et_bill_order_number'", EditText.class);
    target.iv_search_bill_order = Utils.findRequiredViewAsType(source, R.id.iv_search_bill_order, "field 'iv_search_bill_order'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind throws instead of clearing again. The target is read and nulled before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment must not use these views
    // after unbind.
    target.ll_order_date = null;
    target.EDRV_bill = null;
    target.tv_bill_cash = null;
    target.tv_bill_golds = null;
    target.tv_goods_loan = null;
    target.tv_bounty_income = null;
    target.tv_payment_goods_spending = null;
    target.tv_bounty_spending = null;
    target.ll_goods_loan = null;
    target.ll_bounty_income = null;
    target.ll_payment_goods_spending = null;
    target.ll_bounty_spending = null;
    target.tv_time = null;
    target.et_bill_order_number = null;
    target.iv_search_bill_order = null;
  }
}
