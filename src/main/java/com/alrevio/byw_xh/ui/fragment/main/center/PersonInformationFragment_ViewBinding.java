/*
 * Binds the fragment's seven ButterKnife-annotated views. The constructor finds each view by id in
 * source and assigns it to the matching package-private field; unbind nulls those fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class PersonInformationFragment_ViewBinding implements Unbinder {
    private PersonInformationFragment target;

    @UiThread
    public PersonInformationFragment_ViewBinding(PersonInformationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // quoted field name is used only in that error message.
        target.ll_change_login_paddwd = Utils.findRequiredViewAsType(source, R.id.ll_change_login_passwd, "field 'll_change_login_paddwd'", LinearLayout.class);
        target.ll_change_pay_passwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pay_passwd, "field 'll_change_pay_passwd'", LinearLayout.class);
        target.tv_membership_level = Utils.findRequiredViewAsType(source, R.id.tv_membership_level, "field 'tv_membership_level'", TextView.class);
        target.tv_member_account = Utils.findRequiredViewAsType(source, R.id.tv_member_account, "field 'tv_member_account'", TextView.class);
        target.tv_bundle_qq = Utils.findRequiredViewAsType(source, R.id.tv_bundle_qq, "field 'tv_bundle_qq'", TextView.class);
        target.tv_bundle_wx = Utils.findRequiredViewAsType(source, R.id.tv_bundle_wx, "field 'tv_bundle_wx'", TextView.class);
        target.tv_userInfo_contact = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_contact, "field 'tv_userInfo_contact'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInformationFragment target = this.target;
        // The target is cleared before the fields are nulled, so a repeated call fails fast
        // instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_change_login_paddwd = null;
        target.ll_change_pay_passwd = null;
        target.tv_membership_level = null;
        target.tv_member_account = null;
        target.tv_bundle_qq = null;
        target.tv_bundle_wx = null;
        target.tv_userInfo_contact = null;
    }
}
