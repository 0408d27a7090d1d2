/*
 * Binds PddAccountFragment's one button by id and clears it on unbind; a second unbind call throws
 * IllegalStateException.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class PddAccountFragment_ViewBinding implements Unbinder {
  private PddAccountFragment target;

  @UiThread
  public PddAccountFragment_ViewBinding(PddAccountFragment target, View source) {
    this.target = target;

    // btn_add_bundle_account is filled from R.id.btn_bundle_account_taobao; a missing view fails
    // with a message naming the field.
    target.btn_add_bundle_account = Utils.findRequiredViewAsType(source, R.id.btn_bundle_account_taobao, "field 'btn_add_bundle_account'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PddAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_add_bundle_account = null;
  }
}
