/*
 * Connects RegisterFragment's eleven annotated view fields to the views of an inflated layout, and
 * later clears them. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type, and
 * stores it on the target. unbind nulls the same fields and forgets the target, so it can run only
 * once.
 */
package com.alrevio.byw_xh.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    // The target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.tv_register_to_login = Utils.findRequiredViewAsType(source, R.id.tv_register_to_login, "field 'tv_register_to_login'", TextView.class);
    target.iv_register_code = Utils.findRequiredViewAsType(source, R.id.iv_register_code, "field 'iv_register_code'", ImageView.class);
    target.et_register_username = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'et_register_username'", EditText.class);
    target.et_register_mobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'et_register_mobile'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
    target.et_register_qq = Utils.findRequiredViewAsType(source, R.id.et_register_qq, "field 'et_register_qq'", EditText.class);
    target.et_register_code_image = Utils.findRequiredViewAsType(source, R.id.et_register_code_image, "field 'et_register_code_image'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.btn_register_code = Utils.findRequiredViewAsType(source, R.id.btn_register_code, "field 'btn_register_code'", Button.class);
    target.ll_register_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_register_verification_code, "field 'll_register_verification_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // After the first unbind the target is null, so any later call fails here with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so they can be released
    // even while the fragment object itself lives on.
    target.tv_register_to_login = null;
    target.iv_register_code = null;
    target.et_register_username = null;
    target.et_register_mobile = null;
    target.et_register_code = null;
    target.et_register_password = null;
    target.et_register_qq = null;
    target.et_register_code_image = null;
    target.btn_register = null;
    target.btn_register_code = null;
    target.ll_register_verification_code = null;
  }
}
