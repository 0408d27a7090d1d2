/*
 * Connects DeliveryRecommendFragment's annotated view fields to views found by id under a root
 * view, and empties those fields again. The constructor assigns all twelve fields at once. unbind
 * nulls the same twelve and drops the target, so a second unbind throws IllegalStateException.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class DeliveryRecommendFragment_ViewBinding implements Unbinder {
  private DeliveryRecommendFragment target;

  @UiThread
  public DeliveryRecommendFragment_ViewBinding(DeliveryRecommendFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when its id is missing or the view has
    // another type, so the layout must contain all twelve views.
    target.cb_delivery_to_sign = Utils.findRequiredViewAsType(source, R.id.cb_delivery_to_sign, "field 'cb_delivery_to_sign'", CheckBox.class);
    target.cb_delivery_sure = Utils.findRequiredViewAsType(source, R.id.cb_delivery_sure, "field 'cb_delivery_sure'", CheckBox.class);
    target.iv_delivery_recommend = Utils.findRequiredViewAsType(source, R.id.iv_delivery_recommend, "field 'iv_delivery_recommend'", ImageView.class);
    target.iv_delivery_buyer_show = Utils.findRequiredViewAsType(source, R.id.iv_delivery_buyer_show, "field 'iv_delivery_buyer_show'", ImageView.class);
    target.btn_take_delivery_to_commend = Utils.findRequiredViewAsType(source, R.id.btn_take_delivery_to_commend, "field 'btn_take_delivery_to_commend'", Button.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.tv_recommend_content = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tv_recommend_content'", TextView.class);
    target.ll_recommend_text = Utils.findRequiredViewAsType(source, R.id.ll_recommend_text, "field 'll_recommend_text'", LinearLayout.class);
    target.tv_image_request = Utils.findRequiredViewAsType(source, R.id.tv_image_request, "field 'tv_image_request'", TextView.class);
    target.ll_recommend_content = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content, "field 'll_recommend_content'", LinearLayout.class);
    // The id rv_shop_image_request fills the field rv_show_image_request; the two names differ, so
    // renaming either side must be matched here.
    target.rv_show_image_request = Utils.findRequiredViewAsType(source, R.id.rv_shop_image_request, "field 'rv_show_image_request'", RecyclerView.class);
    target.ll_shop_image_recommend_request = Utils.findRequiredViewAsType(source, R.id.ll_shop_image_recommend_request, "field 'll_shop_image_recommend_request'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRecommendFragment target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this instance no longer holds the fragment.
    this.target = null;

    target.cb_delivery_to_sign = null;
    target.cb_delivery_sure = null;
    target.iv_delivery_recommend = null;
    target.iv_delivery_buyer_show = null;
    target.btn_take_delivery_to_commend = null;
    target.tv_recommend_title = null;
    target.tv_recommend_content = null;
    target.ll_recommend_text = null;
    target.tv_image_request = null;
    target.ll_recommend_content = null;
    target.rv_show_image_request = null;
    target.ll_shop_image_recommend_request = null;
  }
}
