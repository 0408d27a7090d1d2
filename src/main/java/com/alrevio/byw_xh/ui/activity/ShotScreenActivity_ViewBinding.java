/*
 * Finds the help screen's back row, title and seven example images under a root view and assigns
 * them to the activity's fields, then nulls them on unbind. Each image lookup checks that the view
 * is an ImageView, so a layout change to another widget type makes construction throw. The
 * one-argument form searches the window decor view and needs the content view already set.
 * unbind() works once.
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

public class ShotScreenActivity_ViewBinding implements Unbinder {
  private ShotScreenActivity target;

  @UiThread
  public ShotScreenActivity_ViewBinding(ShotScreenActivity target) {
    // The decor view gives access to every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShotScreenActivity_ViewBinding(ShotScreenActivity target,
      View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.iv_code_credit = Utils.findRequiredViewAsType(source, R.id.iv_code_credit, "field 'iv_code_credit'", ImageView.class);
    target.iv_code_account_manager = Utils.findRequiredViewAsType(source, R.id.iv_code_account_manager, "field 'iv_code_account_manager'", ImageView.class);
    target.tv_code_delivery = Utils.findRequiredViewAsType(source, R.id.tv_code_delivery, "field 'tv_code_delivery'", ImageView.class);
    // The field tv_code_myhuabi is filled from the layout id tv_code_myhuabei. Renaming either one
    // without the other breaks this lookup.
    target.tv_code_myhuabi = Utils.findRequiredViewAsType(source, R.id.tv_code_myhuabei, "field 'tv_code_myhuabi'", ImageView.class);
    target.tv_code_taoqi = Utils.findRequiredViewAsType(source, R.id.tv_code_taoqi, "field 'tv_code_taoqi'", ImageView.class);
    target.tv_code_ww_gender = Utils.findRequiredViewAsType(source, R.id.tv_code_ww_gender, "field 'tv_code_ww_gender'", ImageView.class);
    // The field code_account_exa is filled from the id tv_account_exa, so the field name and the
    // id differ here as well.
    target.code_account_exa = Utils.findRequiredViewAsType(source, R.id.tv_account_exa, "field 'code_account_exa'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotScreenActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_toolbar_title = null;
    target.iv_code_credit = null;
    target.iv_code_account_manager = null;
    target.tv_code_delivery = null;
    target.tv_code_myhuabi = null;
    target.tv_code_taoqi = null;
    target.tv_code_ww_gender = null;
    target.code_account_exa = null;
  }
}
