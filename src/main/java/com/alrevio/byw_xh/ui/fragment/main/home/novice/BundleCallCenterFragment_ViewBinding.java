/*
 * Binds BundleCallCenterFragment's two row fields to views found by id under source, and clears
 * them on unbind. The toolbar views are not bound here because the fragment fetches them from its
 * activity.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class BundleCallCenterFragment_ViewBinding implements Unbinder {
  private BundleCallCenterFragment target;

  @UiThread
  public BundleCallCenterFragment_ViewBinding(BundleCallCenterFragment target, View source) {
    this.target = target;

    // Throws at bind time if either row id is absent from the inflated layout.
    target.ll_call_font = Utils.findRequiredViewAsType(source, R.id.ll_call_font, "field 'll_call_font'", LinearLayout.class);
    target.ll_call_back = Utils.findRequiredViewAsType(source, R.id.ll_call_back, "field 'll_call_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BundleCallCenterFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_call_font = null;
    target.ll_call_back = null;
  }
}
