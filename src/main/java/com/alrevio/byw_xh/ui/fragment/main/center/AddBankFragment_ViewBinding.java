/*
 * Wires AddBankFragment's bound view fields to views found under a root view: the constructor
 * looks up each id and casts it to the field's type, and unbind clears those fields again.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class AddBankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddBankFragment target;

  @UiThread
  public AddBankFragment_ViewBinding(AddBankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is only used in that error message.
    target.tv_add_bank_username = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_username, "field 'tv_add_bank_username'", TextView.class);
    target.et_add_bank_bankcard_number = Utils.findRequiredViewAsType(source, R.id.et_add_bank_bankcard_number, "field 'et_add_bank_bankcard_number'", EditText.class);
    target.et_add_bank_mobile = Utils.findRequiredViewAsType(source, R.id.et_add_bank_mobile, "field 'et_add_bank_mobile'", EditText.class);
    target.et_add_bank_text_code = Utils.findRequiredViewAsType(source, R.id.et_add_bank_text_code, "field 'et_add_bank_text_code'", EditText.class);
    target.iv_add_bank_code = Utils.findRequiredViewAsType(source, R.id.iv_add_bank_code, "field 'iv_add_bank_code'", ImageView.class);
    target.et_add_bank_image_code = Utils.findRequiredViewAsType(source, R.id.et_add_bank_image_code, "field 'et_add_bank_image_code'", EditText.class);
    target.sp_add_bank = Utils.findRequiredViewAsType(source, R.id.sp_add_bank, "field 'sp_add_bank'", Spinner.class);
    target.btn_add_bundle_bank = Utils.findRequiredViewAsType(source, R.id.btn_add_bundle_bank, "field 'btn_add_bundle_bank'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to the views.
    target.tv_add_bank_username = null;
    target.et_add_bank_bankcard_number = null;
    target.et_add_bank_mobile = null;
    target.et_add_bank_text_code = null;
    target.iv_add_bank_code = null;
    target.et_add_bank_image_code = null;
    target.sp_add_bank = null;
    target.btn_add_bundle_bank = null;
  }
}
