/*
 * Connects QQAccountFragment's button field to its view when the layout is bound, and clears that
 * field again on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class QQAccountFragment_ViewBinding implements Unbinder {
  private QQAccountFragment target;

  @UiThread
  public QQAccountFragment_ViewBinding(QQAccountFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a Button, and names the field
    // in the message.
    target.btn_bundle_account_taobao = Utils.findRequiredViewAsType(source, R.id.btn_bundle_account_taobao, "field 'btn_bundle_account_taobao'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQAccountFragment target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_bundle_account_taobao = null;
  }
}
