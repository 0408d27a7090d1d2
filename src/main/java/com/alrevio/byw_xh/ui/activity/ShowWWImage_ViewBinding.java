/*
 * Finds the example detail screen's title, introduction text, two images and back row under a root
 * view and assigns them to the activity's fields, then nulls them on unbind. The one-argument form
 * uses the window decor view, so the content view must be set first. unbind() must not be
 * repeated.
 */
package com.alrevio.byw_xh.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ShowWWImage_ViewBinding implements Unbinder {
  private ShowWWImage target;

  @UiThread
  public ShowWWImage_ViewBinding(ShowWWImage target) {
    // The decor view is the root of the whole window, so it contains every id in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWWImage_ViewBinding(ShowWWImage target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw, and the error names the quoted
    // field.
    target.tv_ext_name = Utils.findRequiredViewAsType(source, R.id.tv_ext_name, "field 'tv_ext_name'", TextView.class);
    target.iv_code_credit1 = Utils.findRequiredViewAsType(source, R.id.iv_code_credit1, "field 'iv_code_credit1'", ImageView.class);
    target.iv_exa_showBig_image = Utils.findRequiredViewAsType(source, R.id.iv_exa_showBig_image, "field 'iv_exa_showBig_image'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_exa_introduce = Utils.findRequiredViewAsType(source, R.id.tv_exa_introduce, "field 'tv_exa_introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowWWImage target = this.target;
    // The second call throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ext_name = null;
    target.iv_code_credit1 = null;
    target.iv_exa_showBig_image = null;
    target.ll_back = null;
    target.tv_exa_introduce = null;
  }
}
