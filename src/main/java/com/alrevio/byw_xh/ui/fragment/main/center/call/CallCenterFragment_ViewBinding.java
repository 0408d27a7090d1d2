/*
 * Performs ButterKnife view binding for CallCenterFragment: the constructor copies the two contact
 * rows and the list out of the inflated view into the fragment's fields, and unbind clears them
 * again.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.call;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class CallCenterFragment_ViewBinding implements Unbinder {
  private CallCenterFragment target;

  @UiThread
  public CallCenterFragment_ViewBinding(CallCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // so the layout must hold all three.
    target.ll_call_font = Utils.findRequiredViewAsType(source, R.id.ll_call_font, "field 'll_call_font'", LinearLayout.class);
    target.ll_call_back = Utils.findRequiredViewAsType(source, R.id.ll_call_back, "field 'll_call_back'", LinearLayout.class);
    target.rv_kefu = Utils.findRequiredViewAsType(source, R.id.rv_kefu, "field 'rv_kefu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCenterFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_call_font = null;
    target.ll_call_back = null;
    target.rv_kefu = null;
  }
}
