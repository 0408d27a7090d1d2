/*
 * Binds the bank-card form's spinner, inputs and button from an inflated layout into the
 * fragment's fields, and clears them on unbind so the fragment drops its view references once the
 * binding ends.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class AddBankAccountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private AddBankAccountFragment target;

  @UiThread
  public AddBankAccountFragment_ViewBinding(AddBankAccountFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here at bind time, and the error names the
    // field.
    target.sp_add_bank = Utils.findRequiredViewAsType(source, R.id.sp_add_bank, "field 'sp_add_bank'", Spinner.class);
    target.tv_add_bank_username = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_username, "field 'tv_add_bank_username'", TextView.class);
    target.et_add_bank_mobile = Utils.findRequiredViewAsType(source, R.id.et_add_bank_mobile, "field 'et_add_bank_mobile'", EditText.class);
    target.et_add_bank_bankcard_number = Utils.findRequiredViewAsType(source, R.id.et_add_bank_bankcard_number, "field 'et_add_bank_bankcard_number'", EditText.class);
    target.btn_add_bundle_bank = Utils.findRequiredViewAsType(source, R.id.btn_add_bundle_bank, "field 'btn_add_bundle_bank'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankAccountFragment target = this.target;
    // Unbind may run only once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_add_bank = null;
    target.tv_add_bank_username = null;
    target.et_add_bank_mobile = null;
    target.et_add_bank_bankcard_number = null;
    target.btn_add_bundle_bank = null;
  }
}
