/*
 * Binds seven widgets from an inflated layout into the fields of an AddBankMangerFragment, and can
 * clear them again. The constructor looks up each widget by resource id and casts it to the widget
 * type its field expects. unbind nulls the same fields and drops the target reference, so each
 * binding can be cleared only once.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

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

public class AddBankMangerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private AddBankMangerFragment target;

  @UiThread
  public AddBankMangerFragment_ViewBinding(AddBankMangerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.tv_bank_manager_username = Utils.findRequiredViewAsType(source, R.id.tv_bank_manager_username, "field 'tv_bank_manager_username'", TextView.class);
    target.et_bank_manager_image_code = Utils.findRequiredViewAsType(source, R.id.et_bank_manager_image_code, "field 'et_bank_manager_image_code'", EditText.class);
    target.et_bank_manager_card_number = Utils.findRequiredViewAsType(source, R.id.et_bank_manager_card_number, "field 'et_bank_manager_card_number'", EditText.class);
    target.et_bank_manager_phone = Utils.findRequiredViewAsType(source, R.id.et_bank_manager_phone, "field 'et_bank_manager_phone'", EditText.class);
    target.et_bank_manager_text_code = Utils.findRequiredViewAsType(source, R.id.et_bank_manager_text_code, "field 'et_bank_manager_text_code'", EditText.class);
    target.sp_bank_manager = Utils.findRequiredViewAsType(source, R.id.sp_bank_manager, "field 'sp_bank_manager'", Spinner.class);
    target.btn_bank_manager = Utils.findRequiredViewAsType(source, R.id.btn_bank_manager, "field 'btn_bank_manager'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankMangerFragment target = this.target;
    // A second unbind call fails here, because the line below has already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor means the fragment keeps no reference to these
    // widgets after unbind.
    target.tv_bank_manager_username = null;
    target.et_bank_manager_image_code = null;
    target.et_bank_manager_card_number = null;
    target.et_bank_manager_phone = null;
    target.et_bank_manager_text_code = null;
    target.sp_bank_manager = null;
    target.btn_bank_manager = null;
  }
}
