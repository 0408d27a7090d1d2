/*
 * Performs ButterKnife view binding for CallFontFragment: the constructor copies the contact
 * label, the name view and the picture view out of the inflated view into the fragment's fields,
 * and unbind clears them again.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.call;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class CallFontFragment_ViewBinding implements Unbinder {
  private CallFontFragment target;

  @UiThread
  public CallFontFragment_ViewBinding(CallFontFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view has the wrong type,
    // so the layout must contain all three views.
    target.tv_call_center_kefu = Utils.findRequiredViewAsType(source, R.id.tv_call_center_kefu, "field 'tv_call_center_kefu'", TextView.class);
    target.tv_call_sort = Utils.findRequiredViewAsType(source, R.id.tv_call_sort, "field 'tv_call_sort'", TextView.class);
    target.iv_byw_kefu = Utils.findRequiredViewAsType(source, R.id.iv_byw_kefu, "field 'iv_byw_kefu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallFontFragment target = this.target;
    // Bindings can be cleared only once; a repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_call_center_kefu = null;
    target.tv_call_sort = null;
    target.iv_byw_kefu = null;
  }
}
