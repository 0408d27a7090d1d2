/*
 * Connects ResetPayPasswordFragment's eight @BindView fields to views under a given root. The
 * constructor looks up each view by id and casts it to the field's type, and unbind sets every
 * field back to null. unbind must come after the constructor and only once, because it clears the
 * stored target and a second call throws.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ResetPayPasswordFragment_ViewBinding implements Unbinder {
    private ResetPayPasswordFragment target;

    @UiThread
    public ResetPayPasswordFragment_ViewBinding(ResetPayPasswordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType puts the quoted field description in the error it raises when the
        // id is missing from source or the view has a different type.
        target.et_reset_pay_password1 = Utils.findRequiredViewAsType(source, R.id.et_reset_pay_password1, "field 'et_reset_pay_password1'", EditText.class);
        target.et_reset_pay_password2 = Utils.findRequiredViewAsType(source, R.id.et_reset_pay_password2, "field 'et_reset_pay_password2'", EditText.class);
        target.et_reset_pay_image_code = Utils.findRequiredViewAsType(source, R.id.et_reset_pay_image_code, "field 'et_reset_pay_image_code'", EditText.class);
        // Bound as a TextView, matching the fragment field's declared type.
        target.et_reset_pay_mobile = Utils.findRequiredViewAsType(source, R.id.et_reset_pay_mobile, "field 'et_reset_pay_mobile'", TextView.class);
        target.iv_reset_pay_image = Utils.findRequiredViewAsType(source, R.id.iv_reset_pay_image, "field 'iv_reset_pay_image'", ImageView.class);
        target.et_reset_pay_text_code = Utils.findRequiredViewAsType(source, R.id.et_reset_pay_text_code, "field 'et_reset_pay_text_code'", EditText.class);
        target.btn_reset_pay_text_code = Utils.findRequiredViewAsType(source, R.id.btn_reset_pay_text_code, "field 'btn_reset_pay_text_code'", Button.class);
        target.btn_reset_payPasswd = Utils.findRequiredViewAsType(source, R.id.btn_reset_payPasswd, "field 'btn_reset_payPasswd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPayPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind fail the check above
        // instead of running twice.
        this.target = null;

        target.et_reset_pay_password1 = null;
        target.et_reset_pay_password2 = null;
        target.et_reset_pay_image_code = null;
        target.et_reset_pay_mobile = null;
        target.iv_reset_pay_image = null;
        target.et_reset_pay_text_code = null;
        target.btn_reset_pay_text_code = null;
        target.btn_reset_payPasswd = null;
    }
}
