/*
 * Binds the five views of RealNameAuthDetailfragment from an inflated root view into the
 * fragment's fields, and sets those fields back to null on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.Authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class RealNameAuthDetailfragment_ViewBinding implements Unbinder {
  private RealNameAuthDetailfragment target;

  @UiThread
  public RealNameAuthDetailfragment_ViewBinding(RealNameAuthDetailfragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent from
    // source or the view is not of the named class. The quoted field name is used in that error
    // message.
    target.tv_realname_account = Utils.findRequiredViewAsType(source, R.id.tv_realname_account, "field 'tv_realname_account'", TextView.class);
    target.tv_realname_state = Utils.findRequiredViewAsType(source, R.id.tv_realname_state, "field 'tv_realname_state'", TextView.class);
    target.tv_realname_failreason = Utils.findRequiredViewAsType(source, R.id.tv_realname_failreason, "field 'tv_realname_failreason'", TextView.class);
    target.ll_realname_auth_fail_reason = Utils.findRequiredViewAsType(source, R.id.ll_realname_auth_fail_reason, "field 'll_realname_auth_fail_reason'", LinearLayout.class);
    target.ll_reset_auth = Utils.findRequiredViewAsType(source, R.id.ll_reset_auth, "field 'll_reset_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthDetailfragment target = this.target;
    // unbind may run only once. The first call drops the target reference, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_realname_account = null;
    target.tv_realname_state = null;
    target.tv_realname_failreason = null;
    target.ll_realname_auth_fail_reason = null;
    target.ll_reset_auth = null;
  }
}
