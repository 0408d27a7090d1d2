/*
 * Binds NestScollRec's rv_nestscroll field to the RecyclerView with id rv_nestscroll, and clears
 * it on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.Test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class NestScollRec_ViewBinding implements Unbinder {
  private NestScollRec target;

  @UiThread
  public NestScollRec_ViewBinding(NestScollRec target) {
    // The single-argument form searches the activity's window decor view, so the content view must
    // already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NestScollRec_ViewBinding(NestScollRec target, View source) {
    this.target = target;

    target.rv_nestscroll = Utils.findRequiredViewAsType(source, R.id.rv_nestscroll, "field 'rv_nestscroll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestScollRec target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nestscroll = null;
  }
}
