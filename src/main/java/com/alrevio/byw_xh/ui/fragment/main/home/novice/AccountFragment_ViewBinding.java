/*
 * Connects AccountFragment's twenty-one view fields (seven LinearLayouts, seven TextViews, seven
 * ImageViews) to views in an inflated layout, and clears them again. The constructor looks up each
 * id under source and writes the cast view straight into the fragment's package-visible fields, so
 * it can only run once that layout exists. unbind nulls the same fields and then the stored
 * target, so each binding object can be unbound only once. The two lists must stay in step: a
 * field added to only one of them is either never set or never released.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AccountFragment target;

  /**
   * Meant to run on the UI thread, because it reads the view hierarchy passed in as source.
   */
  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // If an id is missing under source, the lookup throws; the quoted field name is used in that
    // error message, so a layout that drops any of these ids fails here instead of with a null
    // later.
    target.ll_realname_auth = Utils.findRequiredViewAsType(source, R.id.ll_realname_auth, "field 'll_realname_auth'", LinearLayout.class);
    target.ll_taobao_account = Utils.findRequiredViewAsType(source, R.id.ll_taobao_account, "field 'll_taobao_account'", LinearLayout.class);
    target.ll_jingdong_account = Utils.findRequiredViewAsType(source, R.id.ll_jingdong_account, "field 'll_jingdong_account'", LinearLayout.class);
    target.ll_pdd_account = Utils.findRequiredViewAsType(source, R.id.ll_pdd_account, "field 'll_pdd_account'", LinearLayout.class);
    target.ll_bundle_bank = Utils.findRequiredViewAsType(source, R.id.ll_bundle_bank, "field 'll_bundle_bank'", LinearLayout.class);
    target.ll_bundle_QQ = Utils.findRequiredViewAsType(source, R.id.ll_bundle_QQ, "field 'll_bundle_QQ'", LinearLayout.class);
    target.ll_bundle_WEIXIN = Utils.findRequiredViewAsType(source, R.id.ll_bundle_WEIXIN, "field 'll_bundle_WEIXIN'", LinearLayout.class);
    target.tv_account_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_account_audit_status, "field 'tv_account_audit_status'", TextView.class);
    target.tv_account_taobao_status = Utils.findRequiredViewAsType(source, R.id.tv_account_taobao_status, "field 'tv_account_taobao_status'", TextView.class);
    target.tv_account_jingdong_status = Utils.findRequiredViewAsType(source, R.id.tv_account_jingdong_status, "field 'tv_account_jingdong_status'", TextView.class);
    target.tv_account_pdd_status = Utils.findRequiredViewAsType(source, R.id.tv_account_pdd_status, "field 'tv_account_pdd_status'", TextView.class);
    target.tv_account_bank_status = Utils.findRequiredViewAsType(source, R.id.tv_account_bank_status, "field 'tv_account_bank_status'", TextView.class);
    target.tv_account_qq_status = Utils.findRequiredViewAsType(source, R.id.tv_account_qq_status, "field 'tv_account_qq_status'", TextView.class);
    target.tv_account_wx_status = Utils.findRequiredViewAsType(source, R.id.tv_account_wx_status, "field 'tv_account_wx_status'", TextView.class);
    // The ImageView fields follow the same pattern, and a view whose class does not match the
    // requested type also fails here rather than at first use.
    target.iv_account_audit_status = Utils.findRequiredViewAsType(source, R.id.iv_account_audit_status, "field 'iv_account_audit_status'", ImageView.class);
    target.iv_account_taobao_status = Utils.findRequiredViewAsType(source, R.id.iv_account_taobao_status, "field 'iv_account_taobao_status'", ImageView.class);
    target.iv_account_jingdong_status = Utils.findRequiredViewAsType(source, R.id.iv_account_jingdong_status, "field 'iv_account_jingdong_status'", ImageView.class);
    target.iv_account_pdd_status = Utils.findRequiredViewAsType(source, R.id.iv_account_pdd_status, "field 'iv_account_pdd_status'", ImageView.class);
    target.iv_account_bank_status = Utils.findRequiredViewAsType(source, R.id.iv_account_bank_status, "field 'iv_account_bank_status'", ImageView.class);
    target.iv_account_qq_status = Utils.findRequiredViewAsType(source, R.id.iv_account_qq_status, "field 'iv_account_qq_status'", ImageView.class);
    target.iv_account_wx_status = Utils.findRequiredViewAsType(source, R.id.iv_account_wx_status, "field 'iv_account_wx_status'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields cleared below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled after
    // the binding has let go of the fragment.
    AccountFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without keeping
    // those views reachable.
    target.ll_realname_auth = null;
    target.ll_taobao_account = null;
    target.ll_jingdong_account = null;
    target.ll_pdd_account = null;
    target.ll_bundle_bank = null;
    target.ll_bundle_QQ = null;
    target.ll_bundle_WEIXIN = null;
    target.tv_account_audit_status = null;
    target.tv_account_taobao_status = null;
    target.tv_account_jingdong_status = null;
    target.tv_account_pdd_status = null;
    target.tv_account_bank_status = null;
    target.tv_account_qq_status = null;
    target.tv_account_wx_status = null;
    target.iv_account_audit_status = null;
    target.iv_account_taobao_status = null;
    target.iv_account_jingdong_status = null;
    target.iv_account_pdd_status = null;
    target.iv_account_bank_status = null;
    target.iv_account_qq_status = null;
    target.iv_account_wx_status = null;
  }
}
