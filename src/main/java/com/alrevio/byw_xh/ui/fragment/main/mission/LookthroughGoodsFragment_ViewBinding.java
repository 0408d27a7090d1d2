/*
 * Binds the single next button of a LookthroughGoodsFragment from its layout and clears it again
 * in unbind(). A missing id or wrong view type throws during binding.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class LookthroughGoodsFragment_ViewBinding implements Unbinder {
  private LookthroughGoodsFragment target;

  @UiThread
  public LookthroughGoodsFragment_ViewBinding(LookthroughGoodsFragment target, View source) {
    this.target = target;

    target.btn_look_through_next = Utils.findRequiredViewAsType(source, R.id.btn_look_through_next, "field 'btn_look_through_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookthroughGoodsFragment target = this.target;
    // A second unbind() finds target already null and throws, so the binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_look_through_next = null;
  }
}
