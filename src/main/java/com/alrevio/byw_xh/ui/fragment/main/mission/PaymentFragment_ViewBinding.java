/*
 * Connects PaymentFragment's view fields to the views of an inflated layout, and releases them
 * again. The constructor finds each id in the source view and casts it to the field's type through
 * ButterKnife's Utils.findRequiredViewAsType, which fails if the view is absent or of another
 * type. unbind clears the same eighteen fields and may run only once.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private PaymentFragment target;

  @UiThread
  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is missing or has
    // the wrong view type.
    target.cb_pay_account = Utils.findRequiredViewAsType(source, R.id.cb_pay_account, "field 'cb_pay_account'", CheckBox.class);
    target.cb_pay_shop_name = Utils.findRequiredViewAsType(source, R.id.cb_pay_shop_name, "field 'cb_pay_shop_name'", CheckBox.class);
    target.cb_pay_price = Utils.findRequiredViewAsType(source, R.id.cb_pay_price, "field 'cb_pay_price'", CheckBox.class);
    target.cb_pay_good_number = Utils.findRequiredViewAsType(source, R.id.cb_pay_good_number, "field 'cb_pay_good_number'", CheckBox.class);
    target.cb_pay_total_money = Utils.findRequiredViewAsType(source, R.id.cb_pay_total_money, "field 'cb_pay_total_money'", CheckBox.class);
    target.cb_pay_type = Utils.findRequiredViewAsType(source, R.id.cb_pay_type, "field 'cb_pay_type'", CheckBox.class);
    target.et_order_number = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'et_order_number'", EditText.class);
    target.et_order_money = Utils.findRequiredViewAsType(source, R.id.et_order_money, "field 'et_order_money'", EditText.class);
    target.iv_add_id_back = Utils.findRequiredViewAsType(source, R.id.iv_add_id_back, "field 'iv_add_id_back'", ImageView.class);
    target.tv_pay_success_exa = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_exa, "field 'tv_pay_success_exa'", TextView.class);
    target.tv_payment_product_name = Utils.findRequiredViewAsType(source, R.id.tv_payment_product_name, "field 'tv_payment_product_name'", TextView.class);
    target.tv_payment_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_payment_shop_name, "field 'tv_payment_shop_name'", TextView.class);
    target.tv_payment_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_goods_price, "field 'tv_payment_goods_price'", TextView.class);
    target.tv_payment_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_payment_goods_number, "field 'tv_payment_goods_number'", TextView.class);
    target.tv_payment_goods_total_money = Utils.findRequiredViewAsType(source, R.id.tv_payment_goods_total_money, "field 'tv_payment_goods_total_money'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_activity_time, "field 'tv_pay_activity_time'", TextView.class);
    target.btn_payment_submit = Utils.findRequiredViewAsType(source, R.id.btn_payment_submit, "field 'btn_payment_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the old view tree, so those
    // views are no longer held through these fields after unbinding.
    target.cb_pay_account = null;
    target.cb_pay_shop_name = null;
    target.cb_pay_price = null;
    target.cb_pay_good_number = null;
    target.cb_pay_total_money = null;
    target.cb_pay_type = null;
    target.et_order_number = null;
    target.et_order_money = null;
    target.iv_add_id_back = null;
    target.tv_pay_success_exa = null;
    target.tv_payment_product_name = null;
    target.tv_payment_shop_name = null;
    target.tv_payment_goods_price = null;
    target.tv_payment_goods_number = null;
    target.tv_payment_goods_total_money = null;
    target.tv_pay_type = null;
    target.tv_pay_activity_time = null;
    target.btn_payment_submit = null;
  }
}
