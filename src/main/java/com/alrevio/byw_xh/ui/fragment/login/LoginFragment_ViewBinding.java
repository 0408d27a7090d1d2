package com.alrevio.byw_xh.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

/**
 * Connects LoginFragment to its layout. The constructor looks up each view by id in source and
 * assigns it to the matching fragment field. unbind clears those fields and releases the target.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is not of
        // the given class. The quoted field name is the label shown in that failure.
        target.tl_login = Utils.findRequiredViewAsType(source, R.id.tl_login, "field 'tl_login'", TabLayout.class);
        target.ll_login_code = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'll_login_code'", LinearLayout.class);
        target.ll_login_mobile = Utils.findRequiredViewAsType(source, R.id.ll_login_mobile, "field 'll_login_mobile'", LinearLayout.class);
        target.tv_login_forget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tv_login_forget'", TextView.class);
        target.tv_login_register = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
        target.et_login_code_account = Utils.findRequiredViewAsType(source, R.id.et_login_code_account, "field 'et_login_code_account'", EditText.class);
        target.et_login_code_password = Utils.findRequiredViewAsType(source, R.id.et_login_code_password, "field 'et_login_code_password'", EditText.class);
        target.et_login_mobile_account = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_account, "field 'et_login_mobile_account'", EditText.class);
        target.et_login_mobile_code = Utils.findRequiredViewAsType(source, R.id.et_login_mobile_code, "field 'et_login_mobile_code'", EditText.class);
        target.tv_login_mobile_code = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_code, "field 'tv_login_mobile_code'", TextView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call sees the binding as
        // released.
        this.target = null;

        // Nulling each field drops the fragment's references to the views.
        target.tl_login = null;
        target.ll_login_code = null;
        target.ll_login_mobile = null;
        target.tv_login_forget = null;
        target.tv_login_register = null;
        target.et_login_code_account = null;
        target.et_login_code_password = null;
        target.et_login_mobile_account = null;
        target.et_login_mobile_code = null;
        target.tv_login_mobile_code = null;
        target.btn_login = null;
    }
}
