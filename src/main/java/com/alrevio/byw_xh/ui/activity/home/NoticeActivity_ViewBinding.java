/*
 * Connects NoticeActivity's four @BindView fields to views in its layout and later clears them.
 * The one-argument constructor looks them up under the activity's decor view, and the two-argument
 * constructor under any given root. unbind nulls the fields and drops the target, so bindings
 * cannot be cleared twice.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view is the window's root, so it contains every id set by the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the id is missing or the
    // view has another type, so a layout change surfaces at bind time.
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.btn_get_location = Utils.findRequiredViewAsType(source, R.id.btn_get_location, "field 'btn_get_location'", Button.class);
    target.rv_notice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rv_notice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is nulled just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_title = null;
    target.ll_back = null;
    target.btn_get_location = null;
    target.rv_notice = null;
  }
}
