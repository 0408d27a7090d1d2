/*
 * Connects PunishdetailFragment to its inflated view. The constructor finds rv_punishdetail in the
 * source view and stores it on the fragment, and unbind clears both that field and the held
 * target.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.punishe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class PunishdetailFragment_ViewBinding implements Unbinder {
  private PunishdetailFragment target;

  @UiThread
  public PunishdetailFragment_ViewBinding(PunishdetailFragment target, View source) {
    this.target = target;

    target.rv_punishdetail = Utils.findRequiredViewAsType(source, R.id.rv_punishdetail, "field 'rv_punishdetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunishdetailFragment target = this.target;
    // The target is nulled on the first unbind, so any second call fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_punishdetail = null;
  }
}
