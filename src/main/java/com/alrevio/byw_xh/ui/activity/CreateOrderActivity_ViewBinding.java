/*
 * Connects CreateOrderActivity's annotated fields to the views in its layout and routes their
 * clicks. The constructor looks up each id under the given root and casts it to the field's type.
 * For the five clickable views it installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and it keeps the view so unbind can detach it. unbind nulls the fields and
 * listeners and may be called only once per binding.
 */
package com.alrevio.byw_xh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them; tvOrdernum, etInfo,
   * ll_back and tv_toolbar_title get no listener here and are not kept.
   */
  private View viewOrderType;
  private View viewOrderInfoType;
  private View viewOrderTab1;
  private View viewOrderTab2;
  private View viewCreate;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype' and method 'onViewClicked'");
    target.tvOrdertype = Utils.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    viewOrderType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderinfotype, "field 'tvOrderinfotype' and method 'onViewClicked'");
    target.tvOrderinfotype = Utils.castView(view, R.id.tv_orderinfotype, "field 'tvOrderinfotype'", TextView.class);
    viewOrderInfoType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mbtn_order_tab1, "field 'mbtnOrderTab1' and method 'onViewClicked'");
    target.mbtnOrderTab1 = Utils.castView(view, R.id.mbtn_order_tab1, "field 'mbtnOrderTab1'", ImageButton.class);
    viewOrderTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_order_tab2, "field 'mbtnOrderTab2' and method 'onViewClicked'");
    target.mbtnOrderTab2 = Utils.castView(view, R.id.mbtn_order_tab2, "field 'mbtnOrderTab2'", ImageButton.class);
    viewOrderTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back is bound without a listener; CreateOrderActivity.initView sets its click handler
    // itself.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail with IllegalStateException
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrdertype = null;
    target.tvOrderinfotype = null;
    target.tvOrdernum = null;
    target.etInfo = null;
    target.mbtnOrderTab1 = null;
    target.mbtnOrderTab2 = null;
    target.btnCreate = null;
    target.ll_back = null;
    target.tv_toolbar_title = null;

    // Detaching the listeners stops late clicks from reaching an activity whose view fields are
    // already null.
    viewOrderType.setOnClickListener(null);
    viewOrderType = null;
    viewOrderInfoType.setOnClickListener(null);
    viewOrderInfoType = null;
    viewOrderTab1.setOnClickListener(null);
    viewOrderTab1 = null;
    viewOrderTab2.setOnClickListener(null);
    viewOrderTab2 = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
  }
}
