/*
 * Looks up the order detail screen's views by id under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's content view is set. A
 * successful construction fills every listed field. unbind() must be called at most once, because
 * the instance keeps no target afterwards.
 */
package com.alrevio.byw_xh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; a null value marks an instance that has already
   * been unbound.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view contains the whole window, so every id set by the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under the root or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvOrderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", TextView.class);
    target.tvOrderCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_order_createtime, "field 'tvOrderCreatetime'", TextView.class);
    target.tvOrderQuestiondesc = Utils.findRequiredViewAsType(source, R.id.tv_order_questiondesc, "field 'tvOrderQuestiondesc'", TextView.class);
    target.ivOrderPic1 = Utils.findRequiredViewAsType(source, R.id.iv_order_pic1, "field 'ivOrderPic1'", ImageView.class);
    target.ivOrderPic2 = Utils.findRequiredViewAsType(source, R.id.iv_order_pic2, "field 'ivOrderPic2'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ervo_violation = Utils.findRequiredViewAsType(source, R.id.ervo_violation, "field 'ervo_violation'", RecyclerView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds the target already nulled and fails fast instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the instance records the cleared state before the fields
    // are reset.
    this.target = null;

    target.tvOrdernum = null;
    target.tvOrderstatus = null;
    target.tvOrderCreatetime = null;
    target.tvOrderQuestiondesc = null;
    target.ivOrderPic1 = null;
    target.ivOrderPic2 = null;
    target.ll_back = null;
    target.tv_toolbar_title = null;
    target.ervo_violation = null;
    target.btn_close = null;
  }
}
