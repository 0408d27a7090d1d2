/*
 * Butter Knife binding that fills the fragment's list view and three summary TextViews from the
 * inflated layout, then sets all four to null on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.shokey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class ShokeyRewordDetialFragment_ViewBinding implements Unbinder {
  private ShokeyRewordDetialFragment target;

  @UiThread
  public ShokeyRewordDetialFragment_ViewBinding(ShokeyRewordDetialFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type,
    // and the message names the field, so a broken layout points straight to the binding.
    target.edrv_shokey_detial = Utils.findRequiredViewAsType(source, R.id.edrv_shokey_detial, "field 'edrv_shokey_detial'", EasyDefRecyclerView.class);
    target.tv_success_register = Utils.findRequiredViewAsType(source, R.id.tv_success_register, "field 'tv_success_register'", TextView.class);
    target.tv_invite_number = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'tv_invite_number'", TextView.class);
    target.tv_golds_reword = Utils.findRequiredViewAsType(source, R.id.tv_golds_reword, "field 'tv_golds_reword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShokeyRewordDetialFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so code in the fragment must not touch them until a new
    // binding runs.
    target.edrv_shokey_detial = null;
    target.tv_success_register = null;
    target.tv_invite_number = null;
    target.tv_golds_reword = null;
  }
}
