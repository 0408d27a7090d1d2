/*
 * Assigns the one view DeliverGoodsFragment binds with @BindView, found by id in the root view,
 * and clears it in unbind. findRequiredViewAsType throws when the id is missing or the view is not
 * a Button. A second unbind throws IllegalStateException because target was nulled the first time.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class DeliverGoodsFragment_ViewBinding implements Unbinder{
  private DeliverGoodsFragment target;

  @UiThread
  public DeliverGoodsFragment_ViewBinding(DeliverGoodsFragment target, View source) {
    this.target = target;
    target.btn_mission_order_back_to_home=Utils.findRequiredViewAsType(source,R.id.btn_mission_order_back_to_home,"field 'btn_mission_order_back_to_home'",Button.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_mission_order_back_to_home = null;
  }
}
