/*
 * Connects ResetFragment's six annotated fields to the views of its inflated layout through
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has another type;
 * unbind nulls them again. The title-bar fields are not touched here, because ResetFragment finds
 * them in its host activity.
 */
package com.alrevio.byw_xh.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ResetFragment_ViewBinding implements Unbinder {
  private ResetFragment target;

  @UiThread
  public ResetFragment_ViewBinding(ResetFragment target, View source) {
    this.target = target;

    target.et_reset_password = Utils.findRequiredViewAsType(source, R.id.et_reset_password, "field 'et_reset_password'", EditText.class);
    target.et_reset_password2 = Utils.findRequiredViewAsType(source, R.id.et_reset_password2, "field 'et_reset_password2'", EditText.class);
    target.et_reset_mobile = Utils.findRequiredViewAsType(source, R.id.et_reset_mobile, "field 'et_reset_mobile'", EditText.class);
    target.et_reset_code = Utils.findRequiredViewAsType(source, R.id.et_reset_code, "field 'et_reset_code'", EditText.class);
    target.btn_reset_verificationCode = Utils.findRequiredViewAsType(source, R.id.btn_reset_verificationCode, "field 'btn_reset_verificationCode'", Button.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the layout's views be released while the fragment object remains.
    target.et_reset_password = null;
    target.et_reset_password2 = null;
    target.et_reset_mobile = null;
    target.et_reset_code = null;
    target.btn_reset_verificationCode = null;
    target.btn_reset = null;
  }
}
