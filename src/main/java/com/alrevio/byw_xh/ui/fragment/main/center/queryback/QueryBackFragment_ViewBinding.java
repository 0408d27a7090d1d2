/*
 * Finds vp_query_back in the fragment's root view and assigns it to the fragment when constructed.
 * unbind drops the target and clears that field, and any later call throws IllegalStateException.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.queryback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class QueryBackFragment_ViewBinding implements Unbinder {
  private QueryBackFragment target;

  @UiThread
  public QueryBackFragment_ViewBinding(QueryBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no ViewPager with this id.
    target.vp_query_back = Utils.findRequiredViewAsType(source, R.id.vp_query_back, "field 'vp_query_back'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_query_back = null;
  }
}
