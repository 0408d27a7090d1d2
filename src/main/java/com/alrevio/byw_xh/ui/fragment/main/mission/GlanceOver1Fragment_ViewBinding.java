/*
 * Wires a GlanceOver1Fragment to the views of an already inflated layout and later detaches it
 * again. The constructor looks up each view by its resource id under source, checks it against the
 * declared widget class and stores it directly in a field of the fragment, so those fields are
 * usable only once this object exists. unbind sets every one of those fields back to null and
 * forgets the fragment. That makes each instance single-use: one bind in the constructor and at
 * most one successful unbind.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

/**
 * Implements Butter Knife's Unbinder, so a holder that keeps only that interface can release the
 * fragment's view references without knowing its field list.
 */
public class GlanceOver1Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it also acts as the bound flag, non-null from construction
   * until the first unbind and null after it.
   */
  private GlanceOver1Fragment target;

  /**
   * Runs on the main thread because it reads views of a live hierarchy; source must contain every
   * id listed below, or construction stops at the first missing one.
   */
  @UiThread
  public GlanceOver1Fragment_ViewBinding(GlanceOver1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted string only names the field in that
    // message. Because the lookups run one after another, a failure midway leaves earlier fields
    // assigned and later ones unset.
    target.btn_look_through_next1 = Utils.findRequiredViewAsType(source, R.id.btn_look_through_next1, "field 'btn_look_through_next1'", Button.class);
    target.et_shop_name = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'et_shop_name'", EditText.class);
    target.iv_glan1_shop_name_error = Utils.findRequiredViewAsType(source, R.id.iv_glan1_shop_name_error, "field 'iv_glan1_shop_name_error'", ImageView.class);
    target.iv_glan1_shop_name_right = Utils.findRequiredViewAsType(source, R.id.iv_glan1_shop_name_right, "field 'iv_glan1_shop_name_right'", ImageView.class);
    target.btn_glan1_shop_name_check = Utils.findRequiredViewAsType(source, R.id.btn_glan1_shop_name_check, "field 'btn_glan1_shop_name_check'", Button.class);
    // The class checked is the support-library RecyclerView imported above, so the layout must use
    // that widget class or a subclass for the check to pass.
    target.rv_normal_act_glance1_request = Utils.findRequiredViewAsType(source, R.id.rv_normal_act_glance1_request, "field 'rv_normal_act_glance1_request'", RecyclerView.class);
    target.iv_normal_activity_glance_good_home = Utils.findRequiredViewAsType(source, R.id.iv_normal_activity_glance_good_home, "field 'iv_normal_activity_glance_good_home'", ImageView.class);
    target.tv_normal_activity_glance1_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_name, "field 'tv_normal_activity_glance1_shop_name'", TextView.class);
    target.tv_normal_activity_glance1_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_price, "field 'tv_normal_activity_glance1_shop_price'", TextView.class);
    target.tv_normal_activity_glance1_notify = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_notify, "field 'tv_normal_activity_glance1_notify'", TextView.class);
    target.tv_normal_activity_key_word = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_key_word, "field 'tv_normal_activity_key_word'", TextView.class);
    target.btn_normal_activity_glance1_close_activity = Utils.findRequiredViewAsType(source, R.id.btn_normal_activity_glance1_close_activity, "field 'btn_normal_activity_glance1_close_activity'", Button.class);
    target.iv_normal_act_glance1_comp1_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance1_comp1_image, "field 'iv_normal_act_glance1_comp1_image'", ImageView.class);
    target.iv_normal_act_glance1_comp2_image = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_comp2_image, "field 'iv_normal_act_glance1_comp2_image'", ImageView.class);
    target.iv_normal_act_glance1_comp3_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance1_comp3_image, "field 'iv_normal_act_glance1_comp3_image'", ImageView.class);
    // Containers are bound like leaf widgets; the layout element must be a LinearLayout or a
    // subclass of it.
    target.ll_shop_around = Utils.findRequiredViewAsType(source, R.id.ll_shop_around, "field 'll_shop_around'", LinearLayout.class);
    target.tv_normal_activity_glance1_wangwang = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_wangwang, "field 'tv_normal_activity_glance1_wangwang'", TextView.class);
    target.tv_normal_act_glance1_comp1_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_comp1_exa, "field 'tv_normal_act_glance1_comp1_exa'", TextView.class);
    target.tv_normal_act_glance1_comp2_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_comp2_exa, "field 'tv_normal_act_glance1_comp2_exa'", TextView.class);
    target.tv_normal_act_glance1_comp3_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_comp3_exa, "field 'tv_normal_act_glance1_comp3_exa'", TextView.class);
    target.tv_normal_act_glance1_step_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_step_lastTime, "field 'tv_normal_act_glance1_step_lastTime'", TextView.class);
    target.tv_normal_act_glance1_activity_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance1_activity_lastTime, "field 'tv_normal_act_glance1_activity_lastTime'", TextView.class);
    target.tv_normal_activity_glance1_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_pay_price, "field 'tv_normal_activity_glance1_pay_price'", TextView.class);
    target.ll_shop_request = Utils.findRequiredViewAsType(source, R.id.ll_shop_request, "field 'll_shop_request'", LinearLayout.class);
    target.ll_activity_screenshot = Utils.findRequiredViewAsType(source, R.id.ll_activity_screenshot, "field 'll_activity_screenshot'", LinearLayout.class);
    target.ll_activity_detail = Utils.findRequiredViewAsType(source, R.id.ll_activity_detail, "field 'll_activity_detail'", LinearLayout.class);
    target.tv_special_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_name, "field 'tv_special_shop_name'", TextView.class);
    target.tv_special_shop_ww = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_ww, "field 'tv_special_shop_ww'", TextView.class);
    target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
    // The five screenshot images are separate fields, not a list, so adding a sixth needs a new
    // field, a new lookup here and a matching reset in unbind.
    target.iv_screen_shot1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot1, "field 'iv_screen_shot1'", ImageView.class);
    target.iv_screen_shot2 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot2, "field 'iv_screen_shot2'", ImageView.class);
    target.iv_screen_shot3 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot3, "field 'iv_screen_shot3'", ImageView.class);
    target.iv_screen_shot4 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot4, "field 'iv_screen_shot4'", ImageView.class);
    target.iv_screen_shot5 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot5, "field 'iv_screen_shot5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlanceOver1Fragment target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared first while the local copy is kept, so this binding drops its link to
    // the fragment but the resets below can still reach it.
    this.target = null;

    // Mirrors the constructor field for field, 34 in each; afterwards the fragment's fields read
    // null, so code that dereferences them after unbind gets a NullPointerException, and any field
    // added above needs its reset here too.
    target.btn_look_through_next1 = null;
    target.et_shop_name = null;
    target.iv_glan1_shop_name_error = null;
    target.iv_glan1_shop_name_right = null;
    target.btn_glan1_shop_name_check = null;
    target.rv_normal_act_glance1_request = null;
    target.iv_normal_activity_glance_good_home = null;
    target.tv_normal_activity_glance1_shop_name = null;
    target.tv_normal_activity_glance1_shop_price = null;
    target.tv_normal_activity_glance1_notify = null;
    target.tv_normal_activity_key_word = null;
    target.btn_normal_activity_glance1_close_activity = null;
    target.iv_normal_act_glance1_comp1_image = null;
    target.iv_normal_act_glance1_comp2_image = null;
    target.iv_normal_act_glance1_comp3_image = null;
    target.ll_shop_around = null;
    target.tv_normal_activity_glance1_wangwang = null;
    target.tv_normal_act_glance1_comp1_exa = null;
    target.tv_normal_act_glance1_comp2_exa = null;
    target.tv_normal_act_glance1_comp3_exa = null;
    target.tv_normal_act_glance1_step_lastTime = null;
    target.tv_normal_act_glance1_activity_lastTime = null;
    target.tv_normal_activity_glance1_pay_price = null;
    target.ll_shop_request = null;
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
