/*
 * Connects a GlanceOver3Fragment to the views of its inflated layout. The constructor looks up
 * each resource id under the given root view and stores the typed result in the matching fragment
 * field. unbind() later sets every one of those fields back to null. The fragment's fields are the
 * shared state and hold views only between construction and the unbind() call. Each inflated view
 * is bound once, and unbind() may be called once, because a second call throws.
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

public class GlanceOver3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is non-null from construction until unbind(), which
   * uses null to mark that the bindings are already cleared.
   */
  private GlanceOver3Fragment target;

  /**
   * Runs on the main thread, as the annotation marks, because it touches views. Each of the thirty
   * lookups searches source for the id and casts the found view to the stated class. If the id is
   * absent or the view has another type, it throws an exception whose message uses the quoted
   * field description. A layout missing any of these ids therefore cannot be bound at all.
   */
  @UiThread
  public GlanceOver3Fragment_ViewBinding(GlanceOver3Fragment target, View source) {
    // Kept so that unbind() can reach the same fragment later to clear its fields.
    this.target = target;

    target.btn_look_through_next3 = Utils.findRequiredViewAsType(source, R.id.btn_look_through_next3, "field 'btn_look_through_next3'", Button.class);
    target.iv_normal_activity_glance_good_home = Utils.findRequiredViewAsType(source, R.id.iv_normal_activity_glance_good_home, "field 'iv_normal_activity_glance_good_home'", ImageView.class);
    target.tv_normal_activity_glance1_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_name, "field 'tv_normal_activity_glance1_shop_name'", TextView.class);
    target.tv_normal_activity_glance1_wangwang = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_wangwang, "field 'tv_normal_activity_glance1_wangwang'", TextView.class);
    target.tv_normal_activity_glance1_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_shop_price, "field 'tv_normal_activity_glance1_shop_price'", TextView.class);
    target.tv_normal_activity_glance1_notify = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_notify, "field 'tv_normal_activity_glance1_notify'", TextView.class);
    target.tv_normal_activity_key_word = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_key_word, "field 'tv_normal_activity_key_word'", TextView.class);
    // Looked up as a TextView, so the layout may hold a TextView or any subclass such as Button
    // under this id.
    target.btn_normal_activity_glance1_close_activity = Utils.findRequiredViewAsType(source, R.id.btn_normal_activity_glance1_close_activity, "field 'btn_normal_activity_glance1_close_activity'", TextView.class);
    target.tv_normal_activity_glance1_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_glance1_pay_price, "field 'tv_normal_activity_glance1_pay_price'", TextView.class);
    target.tv_normal_act_glance3_step_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance3_step_lastTime, "field 'tv_normal_act_glance3_step_lastTime'", TextView.class);
    target.tv_normal_act_glance3_activity_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance3_activity_lastTime, "field 'tv_normal_act_glance3_activity_lastTime'", TextView.class);
    // The comp images and texts come in numbered pairs, 1 to 3, and each view in a pair has its
    // own id.
    target.iv_normal_act_glance3_comp1_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance3_comp1_image, "field 'iv_normal_act_glance3_comp1_image'", ImageView.class);
    target.tv_normal_act_glance3_comp1_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance3_comp1_exa, "field 'tv_normal_act_glance3_comp1_exa'", TextView.class);
    target.iv_normal_act_glance3_comp2_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance3_comp2_image, "field 'iv_normal_act_glance3_comp2_image'", ImageView.class);
    target.tv_normal_act_glance3_comp2_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance3_comp2_exa, "field 'tv_normal_act_glance3_comp2_exa'", TextView.class);
    target.iv_normal_act_glance3_comp3_image = Utils.findRequiredViewAsType(source, R.id.iv_normal_act_glance3_comp3_image, "field 'iv_normal_act_glance3_comp3_image'", ImageView.class);
    target.tv_normal_act_glance3_comp3_exa = Utils.findRequiredViewAsType(source, R.id.tv_normal_act_glance3_comp3_exa, "field 'tv_normal_act_glance3_comp3_exa'", TextView.class);
    target.ll_shop_around3 = Utils.findRequiredViewAsType(source, R.id.ll_shop_around3, "field 'll_shop_around3'", LinearLayout.class);
    // Bound as the support-library RecyclerView from the import, so a view of another RecyclerView
    // class with this id would fail the cast.
    target.rv_glanceOver3 = Utils.findRequiredViewAsType(source, R.id.rv_glanceOver3, "field 'rv_glanceOver3'", RecyclerView.class);
    target.ll_shop_request3 = Utils.findRequiredViewAsType(source, R.id.ll_shop_request3, "field 'll_shop_request3'", LinearLayout.class);
    target.ll_activity_detail = Utils.findRequiredViewAsType(source, R.id.ll_activity_detail, "field 'll_activity_detail'", LinearLayout.class);
    target.ll_activity_screenshot = Utils.findRequiredViewAsType(source, R.id.ll_activity_screenshot, "field 'll_activity_screenshot'", LinearLayout.class);
    target.tv_special_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_name, "field 'tv_special_shop_name'", TextView.class);
    target.tv_special_shop_ww = Utils.findRequiredViewAsType(source, R.id.tv_special_shop_ww, "field 'tv_special_shop_ww'", TextView.class);
    target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
    // The five screenshot ImageViews are bound one by one under separate ids, numbered 1 through
    // 5.
    target.iv_screen_shot1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot1, "field 'iv_screen_shot1'", ImageView.class);
    target.iv_screen_shot2 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot2, "field 'iv_screen_shot2'", ImageView.class);
    target.iv_screen_shot3 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot3, "field 'iv_screen_shot3'", ImageView.class);
    target.iv_screen_shot4 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot4, "field 'iv_screen_shot4'", ImageView.class);
    target.iv_screen_shot5 = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot5, "field 'iv_screen_shot5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the clearing starts, so a second call sees
    // null and throws instead of running again.
    GlanceOver3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here, so the fragment keeps no reference
    // to the old view tree. A view added to the constructor needs a matching line below.
    target.btn_look_through_next3 = null;
    target.iv_normal_activity_glance_good_home = null;
    target.tv_normal_activity_glance1_shop_name = null;
    target.tv_normal_activity_glance1_wangwang = null;
    target.tv_normal_activity_glance1_shop_price = null;
    target.tv_normal_activity_glance1_notify = null;
    target.tv_normal_activity_key_word = null;
    target.btn_normal_activity_glance1_close_activity = null;
    target.tv_normal_activity_glance1_pay_price = null;
    target.tv_normal_act_glance3_step_lastTime = null;
    target.tv_normal_act_glance3_activity_lastTime = null;
    target.iv_normal_act_glance3_comp1_image = null;
    target.tv_normal_act_glance3_comp1_exa = null;
    target.iv_normal_act_glance3_comp2_image = null;
    target.tv_normal_act_glance3_comp2_exa = null;
    target.iv_normal_act_glance3_comp3_image = null;
    target.tv_normal_act_glance3_comp3_exa = null;
    target.ll_shop_around3 = null;
    target.rv_glanceOver3 = null;
    target.ll_shop_request3 = null;
    target.ll_activity_detail = null;
    target.ll_activity_screenshot = null;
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
