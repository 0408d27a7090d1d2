/*
 * Butter Knife binding that fills the fragment's rv_shokey_detail field from the inflated view and
 * sets it back to null on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.shokey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ShokeyDetialsFragment_ViewBinding implements Unbinder {
  private ShokeyDetialsFragment target;

  @UiThread
  public ShokeyDetialsFragment_ViewBinding(ShokeyDetialsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a RecyclerView,
    // and the message names the field.
    target.rv_shokey_detail = Utils.findRequiredViewAsType(source, R.id.rv_shokey_detail, "field 'rv_shokey_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShokeyDetialsFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shokey_detail = null;
  }
}
