/*
 * Binds MyOrderFragment's four annotated view fields to views found by id under the given root
 * view, checking each one's type, and clears them again on unbind. The constructor is marked to
 * run on the UI thread, and unbind may run only once.
 */
package com.alrevio.byw_xh.ui.activity.home.MyOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.tl_my_order = Utils.findRequiredViewAsType(source, R.id.tl_my_order, "field 'tl_my_order'", TabLayout.class);
    target.rv_my_order_list = Utils.findRequiredViewAsType(source, R.id.rv_my_order_list, "field 'rv_my_order_list'", RecyclerView.class);
    target.edrv_my_order_list = Utils.findRequiredViewAsType(source, R.id.edrv_my_order_list, "field 'edrv_my_order_list'", EasyDefRecyclerView.class);
    target.btn_close_activity = Utils.findRequiredViewAsType(source, R.id.btn_close_activity, "field 'btn_close_activity'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_order = null;
    target.rv_my_order_list = null;
    target.edrv_my_order_list = null;
    target.btn_close_activity = null;
  }
}
