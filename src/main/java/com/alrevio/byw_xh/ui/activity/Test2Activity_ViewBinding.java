/*
 * Binds Test2Activity's image view and button fields by resource id when it is constructed, and
 * clears them again on unbind. A view that is missing or has the wrong type makes the lookup fail,
 * and the failure is reported with the given field description.
 */
package com.alrevio.byw_xh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class Test2Activity_ViewBinding implements Unbinder {
  private Test2Activity target;

  @UiThread
  public Test2Activity_ViewBinding(Test2Activity target) {
    // With no source view given, lookups search the activity's window decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test2Activity_ViewBinding(Test2Activity target, View source) {
    this.target = target;

    target.iv_test2 = Utils.findRequiredViewAsType(source, R.id.iv_test2, "field 'iv_test2'", ImageView.class);
    target.btn_show_top = Utils.findRequiredViewAsType(source, R.id.btn_show_top, "field 'btn_show_top'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    target.iv_test2 = null;
    target.btn_show_top = null;
  }
}
