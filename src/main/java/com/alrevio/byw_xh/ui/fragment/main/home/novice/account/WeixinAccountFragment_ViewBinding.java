/*
 * Connects WeixinAccountFragment's button and text-field fields to their views in the inflated
 * layout, and nulls both again on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class WeixinAccountFragment_ViewBinding implements Unbinder {
  private WeixinAccountFragment target;

  @UiThread
  public WeixinAccountFragment_ViewBinding(WeixinAccountFragment target, View source) {
    this.target = target;

    target.btn_bundle_wx = Utils.findRequiredViewAsType(source, R.id.btn_bundle_wx, "field 'btn_bundle_wx'", Button.class);
    // Required binding: a missing id or a view that is not an EditText throws, naming the field in
    // the message.
    target.et_bundle_wx = Utils.findRequiredViewAsType(source, R.id.et_bundle_wx, "field 'et_bundle_wx'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinAccountFragment target = this.target;
    // Only the first unbind gets past this check, because it sets target to null before clearing
    // the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_bundle_wx = null;
    target.et_bundle_wx = null;
  }
}
