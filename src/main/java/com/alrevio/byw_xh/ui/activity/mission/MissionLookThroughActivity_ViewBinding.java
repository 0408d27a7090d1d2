/*
 * Fills MissionLookThroughActivity's two @BindView fields by looking up their ids in a view tree,
 * and clears them again in unbind.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class MissionLookThroughActivity_ViewBinding implements Unbinder {
  private MissionLookThroughActivity target;

  @UiThread
  public MissionLookThroughActivity_ViewBinding(MissionLookThroughActivity target) {
    // With no source view given, ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionLookThroughActivity_ViewBinding(MissionLookThroughActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type, with the
    // field name included in the error.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionLookThroughActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_toolbar_title = null;
  }
}
