/*
 * Binds a GlanceOver2Fragment's widget fields to the views of an inflated layout and releases them
 * again. The constructor resolves thirty ids under source, checks each view's class and writes it
 * into the matching fragment field. unbind sets the same thirty fields to null and drops its link
 * to the fragment. Only one unbind succeeds per instance, because the cleared link is what a
 * second call detects.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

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

/**
 * Fulfils the Unbinder contract, so the holder only needs to keep this object to undo the binding
 * later.
 */
public class GlanceOver2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so its value shows whether the fragment's fields are
   * still attached.
   */
  private GlanceOver2Fragment target;

  /**
   * Must run on the UI thread with source holding all thirty ids. Many of them, such as the
   * glance1 shop name, price and pay price ids, are the same ids GlanceOver1Fragment_ViewBinding
   * looks up, so both layouts have to define them.
   */
  @UiThread
  public GlanceOver2Fragment_ViewBinding(GlanceOver2Fragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field; earlier assignments stay in place and the
    // remaining lookups never run.
    target.btn_look_through_next2 = Utils.findRequiredViewAsType(source, R.id.btn_look_through_next2, "field 'btn_look_through_next2'", Button.class);
    target.iv_normal_activity_glance_good_home = Utils.findRequiredViewAsType(source, R.id.iv_normal_activity_glance_good_home, "field 'iv_normal_activity_glance_good_home'", ImageView.class);
    target.tv_normal_activity_glance1_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_name, "field 'tv_normal_activity_glance1_shop_name'", TextView.class);
    target.tv_normal_activity_glance1_wangwang = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_wangwang, "field 'tv_normal_activity_glance1_wangwang'", TextView.class);
    target.tv_normal_activity_glance1_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_price, "field 'tv_normal_activity_glance1_shop_price'", TextView.class);
    target.tv_normal_activity_glance1_notify = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_notify, "field 'tv_normal_activity_glance1_notify'", TextView.class);
    target.btn_normal_activity_glance1_close_activity = Utils.findRequiredViewAsType(source, R.id.btn_normal_activity_glance1_close_activity, "field 'btn_normal_activity_glance1_close_activity'", Button.class);
    target.tv_normal_act_glance2_step_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance2_step_lastTime, "field 'tv_normal_act_glance2_step_lastTime'", TextView.class);
    target.tv_normal_act_glance2_activity_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance2_activity_lastTime, "field 'tv_normal_act_glance2_activity_lastTime'", TextView.class);
    target.tv_normal_activity_glance1_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_pay_price, "field 'tv_normal_activity_glance1_pay_price'", TextView.class);
    target.tv_normal_activity_key_word = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_key_word, "field 'tv_normal_activity_key_word'", TextView.class);
    // The three comp slots are bound as image and text pairs, comp1 through comp3, and each view
    // is looked up independently.
    target.iv_normal_act_glance2_comp1_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance2_comp1_image, "field 'iv_normal_act_glance2_comp1_image'", ImageView.class);
    target.tv_normal_act_glance2_comp1_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance2_comp1_exa, "field 'tv_normal_act_glance2_comp1_exa'", TextView.class);
    target.iv_normal_act_glance2_comp2_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance2_comp2_image, "field 'iv_normal_act_glance2_comp2_image'", ImageView.class);
    target.tv_normal_act_glance2_comp2_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance2_comp2_exa, "field 'tv_normal_act_glance2_comp2_exa'", TextView.class);
    target.iv_normal_act_glance2_comp3_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance2_comp3_image, "field 'iv_normal_act_glance2_comp3_image'", ImageView.class);
    target.tv_normal_act_glance2_comp3_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance2_comp3_exa, "field 'tv_normal_act_glance2_comp3_exa'", TextView.class);
    // ll_shop_around2, rv_glanceOver2 and ll_shop_request2 use ids that the first glance binding
    // does not look up, so only this screen's layout needs them.
    target.ll_shop_around2 = Utils.findRequiredViewAsType(source, R.id.ll_shop_around2, "field 'll_shop_around2'", LinearLayout.class);
    target.rv_glanceOver2 = Utils.findRequiredViewAsType(source, R.id.rv_glanceOver2, "field 'rv_glanceOver2'", RecyclerView.class);
    target.ll_shop_request2 = Utils.findRequiredViewAsType(source, R.id.ll_shop_request2, "field 'll_shop_request2'", LinearLayout.class);
    target.ll_activity_screenshot = Utils.findRequiredViewAsType(source, R.id.ll_activity_screenshot, "field 'll_activity_screenshot'", LinearLayout.class);
    target.ll_activity_detail = Utils.findRequiredViewAsType(source, R.id.ll_activity_detail, "field 'll_activity_detail'", LinearLayout.class);
    target.tv_special_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_name, "field 'tv_special_shop_name'", TextView.class);
    target.tv_special_shop_ww = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_ww, "field 'tv_special_shop_ww'", TextView.class);
    target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
    // Five fixed ImageView fields hold the screenshots; the count is set here and in unbind, not
    // read from the layout.
    target.iv_screen_shot1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot1, "field 'iv_screen_shot1'", ImageView.class);
    target.iv_screen_shot2 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot2, "field 'iv_screen_shot2'", ImageView.class);
    target.iv_screen_shot3 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot3, "field 'iv_screen_shot3'", ImageView.class);
    target.iv_screen_shot4 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot4, "field 'iv_screen_shot4'", ImageView.class);
    target.iv_screen_shot5 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot5, "field 'iv_screen_shot5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlanceOver2Fragment target = this.target;
    // Throwing on a repeat call turns a double unbind into a visible error rather than a quiet
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets follow the constructor's lookup order; afterwards the fragment's fields read null, so
    // dereferencing them after unbind raises a NullPointerException.
    target.btn_look_through_next2 = null;
    target.iv_normal_activity_glance_good_home = null;
    target.tv_normal_activity_glance1_shop_name = null;
    target.tv_normal_activity_glance1_wangwang = null;
    target.tv_normal_activity_glance1_shop_price = null;
    target.tv_normal_activity_glance1_notify = null;
    target.btn_normal_activity_glance1_close_activity = null;
    target.tv_normal_act_glance2_step_lastTime = null;
    target.tv_normal_act_glance2_activity_lastTime = null;
    target.tv_normal_activity_glance1_pay_price = null;
    target.tv_normal_activity_key_word = null;
    target.iv_normal_act_glance2_comp1_image = null;
    target.tv_normal_act_glance2_comp1_exa = null;
    target.iv_normal_act_glance2_comp2_image = null;
    target.tv_normal_act_glance2_comp2_exa = null;
    target.iv_normal_act_glance2_comp3_image = null;
    target.tv_normal_act_glance2_comp3_exa = null;
    target.ll_shop_around2 = null;
    target.rv_glanceOver2 = null;
    target.ll_shop_request2 = null;
    target.ll_activity_screenshot = null;
    target.ll_activity_detail = null;
    target.tv_special_shop_name = null;
    target.tv_special_shop_ww = null;
    target.tv_special_price = null;
    target.iv_screen_shot1 = null;
    target.iv_screen_shot2 = null;
    target.iv_screen_shot3 = null;
    target.iv_screen_shot4 = null;
    target.iv_screen_shot5 = null;
  }
}
