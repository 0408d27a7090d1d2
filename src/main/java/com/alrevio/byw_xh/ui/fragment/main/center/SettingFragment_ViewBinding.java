/*
 * Connects SettingFragment's @BindView fields to views in its inflated layout and releases them
 * again. The constructor looks up each of the fourteen ids in source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type. The
 * description string is used in that error. unbind sets the same fourteen fields to null and
 * clears target.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Must run on the UI thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.sc_btn_float = Utils.findRequiredViewAsType(source, R.id.sc_btn_float, "field 'sc_btn_float'", SwitchCompat.class);
    target.btn_loginOut = Utils.findRequiredViewAsType(source, R.id.btn_loginOut, "field 'btn_loginOut'", Button.class);
    target.ll_app_protocol = Utils.findRequiredViewAsType(source, R.id.ll_app_protocol, "field 'll_app_protocol'", LinearLayout.class);
    target.ll_app_cash = Utils.findRequiredViewAsType(source, R.id.ll_app_cash, "field 'll_app_cash'", LinearLayout.class);
    target.btn_check_permission = Utils.findRequiredViewAsType(source, R.id.btn_check_permission, "field 'btn_check_permission'", Button.class);
    target.tv_app_cash = Utils.findRequiredViewAsType(source, R.id.tv_app_cash, "field 'tv_app_cash'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.tv_membership_level = Utils.findRequiredViewAsType(source, R.id.tv_membership_level, "field 'tv_membership_level'", TextView.class);
    target.tv_member_account = Utils.findRequiredViewAsType(source, R.id.tv_member_account, "field 'tv_member_account'", TextView.class);
    target.tv_bundle_qq = Utils.findRequiredViewAsType(source, R.id.tv_bundle_qq, "field 'tv_bundle_qq'", TextView.class);
    target.tv_bundle_wx = Utils.findRequiredViewAsType(source, R.id.tv_bundle_wx, "field 'tv_bundle_wx'", TextView.class);
    target.tv_userInfo_contact = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_contact, "field 'tv_userInfo_contact'", TextView.class);
    target.ll_change_login_passwd = Utils.findRequiredViewAsType(source, R.id.ll_change_login_passwd, "field 'll_change_login_passwd'", LinearLayout.class);
    target.ll_change_pay_passwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pay_passwd, "field 'll_change_pay_passwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Because target is cleared on the first unbind, a second call hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc_btn_float = null;
    target.btn_loginOut = null;
    target.ll_app_protocol = null;
    target.ll_app_cash = null;
    target.btn_check_permission = null;
    target.tv_app_cash = null;
    target.tv_app_version = null;
    target.tv_membership_level = null;
    target.tv_member_account = null;
    target.tv_bundle_qq = null;
    target.tv_bundle_wx = null;
    target.tv_userInfo_contact = null;
    target.ll_change_login_passwd = null;
    target.ll_change_pay_passwd = null;
  }
}
