/*
 * Binds the bank-card fragment's views by id into its fields and clears them on unbind, following
 * Butter Knife's Unbinder contract; the constructor runs first and unbind only once.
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

public class BankAccountFragment_ViewBinding implements Unbinder {
  private BankAccountFragment target;

  @UiThread
  public BankAccountFragment_ViewBinding(BankAccountFragment target, View source) {
    this.target = target;

    // Each id must exist under source with the stated widget type, or binding stops with an
    // exception naming the field.
    target.sp_add_bank = Utils.findRequiredViewAsType(source, R.id.sp_add_bank, "field 'sp_add_bank'", Spinner.class);
    target.tv_add_bank_username = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_username, "field 'tv_add_bank_username'", TextView.class);
    target.et_add_bank_mobile = Utils.findRequiredViewAsType(source, R.id.et_add_bank_mobile, "field 'et_add_bank_mobile'", EditText.class);
    target.et_add_bank_bankcard_number = Utils.findRequiredViewAsType(source, R.id.et_add_bank_bankcard_number, "field 'et_add_bank_bankcard_number'", EditText.class);
    target.btn_add_bundle_bank = Utils.findRequiredViewAsType(source, R.id.btn_add_bundle_bank, "field 'btn_add_bundle_bank'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountFragment target = this.target;
    // Nulling target first makes a second unbind call throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_add_bank = null;
    target.tv_add_bank_username = null;
    target.et_add_bank_mobile = null;
    target.et_add_bank_bankcard_number = null;
    target.btn_add_bundle_bank = null;
  }
}
