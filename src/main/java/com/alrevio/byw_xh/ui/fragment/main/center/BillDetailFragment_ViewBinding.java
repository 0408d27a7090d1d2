/*
 * Binds the ten text views and two copy buttons of BillDetailFragment from its inflated view, and
 * clears them on unbind. Unlike the bank manager binding, it attaches no click listeners, because
 * the fragment registers itself as listener in initView. Each lookup throws an exception that
 * names the field if the layout lacks the id or holds a different widget type there.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class BillDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the binding as
   * already cleared.
   */
  private BillDetailFragment target;

  @UiThread
  public BillDetailFragment_ViewBinding(BillDetailFragment target, View source) {
    this.target = target;

    // All twelve lookups are required; each reads a distinct id, so their order makes no
    // difference.
    target.tv_bill_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_time, "field 'tv_bill_detail_time'", TextView.class);
    target.tv_bill_detail_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_goods_money, "field 'tv_bill_detail_goods_money'", TextView.class);
    target.tv_bill_detail_change_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_change_money, "field 'tv_bill_detail_change_money'", TextView.class);
    target.tv_bill_detail_child_order_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_child_order_number, "field 'tv_bill_detail_child_order_number'", TextView.class);
    target.tv_bill_detail_flow_order_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_flow_order_number, "field 'tv_bill_detail_flow_order_number'", TextView.class);
    target.tv_bill_detail_account = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_account, "field 'tv_bill_detail_account'", TextView.class);
    target.tv_bill_detail_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_shop_name, "field 'tv_bill_detail_shop_name'", TextView.class);
    target.tv_bill_detail_activity_payment = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_activity_payment, "field 'tv_bill_detail_activity_payment'", TextView.class);
    target.tv_bill_detail_activity_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_activity_goods_money, "field 'tv_bill_detail_activity_goods_money'", TextView.class);
    target.tv_bill_detail_activity_golds = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_activity_golds, "field 'tv_bill_detail_activity_golds'", TextView.class);
    // The field btn_clild_copy is bound to the id btn_child_copy; the error message uses the
    // field's spelling, while the lookup uses the id.
    target.btn_clild_copy = Utils.findRequiredViewAsType(source, R.id.btn_child_copy, "field 'btn_clild_copy'", Button.class);
    target.btn_flow_copy = Utils.findRequiredViewAsType(source, R.id.btn_flow_copy, "field 'btn_flow_copy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailFragment target = this.target;
    // A second unbind throws here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment holds no widget references after
    // unbind.
    target.tv_bill_detail_time = null;
    target.tv_bill_detail_goods_money = null;
    target.tv_bill_detail_change_money = null;
    target.tv_bill_detail_child_order_number = null;
    target.tv_bill_detail_flow_order_number = null;
    target.tv_bill_detail_account = null;
    target.tv_bill_detail_shop_name = null;
    target.tv_bill_detail_activity_payment = null;
    target.tv_bill_detail_activity_goods_money = null;
    target.tv_bill_detail_activity_golds = null;
    // The buttons are nulled, but the listener the fragment set on them in initView is not removed
    // here.
    target.btn_clild_copy = null;
    target.btn_flow_copy = null;
  }
}
