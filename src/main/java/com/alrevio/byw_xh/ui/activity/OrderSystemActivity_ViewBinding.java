/*
 * Finds the order tab screen's toolbar, tab rows, tab texts and indicator views under a root view
 * and assigns them to the activity's fields, then clears those fields on unbind. The one-argument
 * constructor searches the window decor view, so the content view must already be set. unbind()
 * may be called only once.
 */
package com.alrevio.byw_xh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class OrderSystemActivity_ViewBinding implements Unbinder {
  private OrderSystemActivity target;

  @UiThread
  public OrderSystemActivity_ViewBinding(OrderSystemActivity target) {
    // Uses the decor view so any id in the activity's layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSystemActivity_ViewBinding(OrderSystemActivity target,
      View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tvBrrow = Utils.findRequiredViewAsType(source, R.id.tv_brrow, "field 'tvBrrow'", TextView.class);
    // The indicator fields are declared as plain View, so no class check is applied, but the id
    // must still exist.
    target.vBorrow = Utils.findRequiredView(source, R.id.v_borrow, "field 'vBorrow'");
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.vReturn = Utils.findRequiredView(source, R.id.v_return, "field 'vReturn'");
    target.rlRecordReturn = Utils.findRequiredViewAsType(source, R.id.rl_record_return, "field 'rlRecordReturn'", LinearLayout.class);
    target.rlRecordBorrow = Utils.findRequiredViewAsType(source, R.id.rl_record_borrow, "field 'rlRecordBorrow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSystemActivity target = this.target;
    // A repeated unbind throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_toolbar_title = null;
    target.tvBrrow = null;
    target.vBorrow = null;
    target.tvReturn = null;
    target.vReturn = null;
    target.rlRecordReturn = null;
    target.rlRecordBorrow = null;
  }
}
