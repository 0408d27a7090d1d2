/*
 * Connects TaobaoOrderActivity's ll_back and tv_toolbar_title fields to views looked up under a
 * root view and clears them in unbind. The one-argument constructor uses the activity's decor view
 * as that root.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class TaobaoOrderActivity_ViewBinding implements Unbinder {
  private TaobaoOrderActivity target;

  @UiThread
  public TaobaoOrderActivity_ViewBinding(TaobaoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaobaoOrderActivity_ViewBinding(TaobaoOrderActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if either id is absent or the view has
    // another type.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoOrderActivity target = this.target;
    // The target is cleared on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_toolbar_title = null;
  }
}
