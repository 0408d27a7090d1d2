/*
 * Finds RefundActivityFragment's two bound views by id under the given root, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class RefundActivityFragment_ViewBinding implements Unbinder {
  private RefundActivityFragment target;

  @UiThread
  public RefundActivityFragment_ViewBinding(RefundActivityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain both views.
    target.btn_activity_refund = Utils.findRequiredViewAsType(source, R.id.btn_activity_refund, "field 'btn_activity_refund'", Button.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivityFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_activity_refund = null;
    target.tv_refund_time = null;
  }
}
