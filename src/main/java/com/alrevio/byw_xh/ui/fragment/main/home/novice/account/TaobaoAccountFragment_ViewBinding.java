/*
 * Connects TaobaoAccountFragment's button and RecyclerView fields to their views in the inflated
 * layout, and clears both on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class TaobaoAccountFragment_ViewBinding implements Unbinder {
  private TaobaoAccountFragment target;

  @UiThread
  public TaobaoAccountFragment_ViewBinding(TaobaoAccountFragment target, View source) {
    this.target = target;

    target.btn_bundle_account_taobao = Utils.findRequiredViewAsType(source, R.id.btn_bundle_account_taobao, "field 'btn_bundle_account_taobao'", Button.class);
    // Like the button, the RecyclerView is required: a missing id or a view of another type
    // throws, with the field named in the message.
    target.rv_bundle_account = Utils.findRequiredViewAsType(source, R.id.rv_bundle_account, "field 'rv_bundle_account'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoAccountFragment target = this.target;
    // Clearing target first means a repeated unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_bundle_account_taobao = null;
    target.rv_bundle_account = null;
  }
}
