/*
 * Binds the ten @BindView fields of SearchSoDeeperCommodityFragment from a root view and clears
 * them on unbind. The fragment's initView and initListener dereference the next and copy buttons,
 * so this constructor has to run before them. unbind may be called only once for each binding
 * instance.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class SearchSoDeeperCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks this binding as already released.
   */
  private SearchSoDeeperCommodityFragment target;

  @UiThread
  public SearchSoDeeperCommodityFragment_ViewBinding(SearchSoDeeperCommodityFragment target,
      View source) {
    this.target = target;

    // Every lookup throws, quoting the field text, if its id is missing under source or the view
    // has the wrong class. A layout lacking any one of the ten ids therefore fails here rather
    // than later in the fragment.
    target.btn_activity_sodetial_next = Utils.findRequiredViewAsType(source, R.id.btn_activity_sodetial_next, "field 'btn_activity_sodetial_next'", Button.class);
    target.rv_so_deeper_mission_screenShot = Utils.findRequiredViewAsType(source, R.id.rv_so_deeper_mission_screenShot, "field 'rv_so_deeper_mission_screenShot'", RecyclerView.class);
    target.btn_so_deeper_copy = Utils.findRequiredViewAsType(source, R.id.btn_so_deeper_copy, "field 'btn_so_deeper_copy'", Button.class);
    target.tv_so_deeper_orderSn = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_orderSn, "field 'tv_so_deeper_orderSn'", TextView.class);
    target.tv_so_deeper_time_finish = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_time_finish, "field 'tv_so_deeper_time_finish'", TextView.class);
    target.tv_so_deeper_activity_type = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_activity_type, "field 'tv_so_deeper_activity_type'", TextView.class);
    target.tv_so_deeper_new_password = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_new_password, "field 'tv_so_deeper_new_password'", TextView.class);
    target.tv_so_deeper_describe = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_describe, "field 'tv_so_deeper_describe'", TextView.class);
    target.tv_so_deeper_pay_style = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_pay_style, "field 'tv_so_deeper_pay_style'", TextView.class);
    target.tv_so_deeper_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_so_deeper_pay_time, "field 'tv_so_deeper_pay_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSoDeeperCommodityFragment target = this.target;
    // A repeated call throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's click and response handling would find these fields null, so
    // unbinding belongs after the fragment's views are no longer in use.
    target.btn_activity_sodetial_next = null;
    target.rv_so_deeper_mission_screenShot = null;
    target.btn_so_deeper_copy = null;
    target.tv_so_deeper_orderSn = null;
    target.tv_so_deeper_time_finish = null;
    target.tv_so_deeper_activity_type = null;
    target.tv_so_deeper_new_password = null;
    target.tv_so_deeper_describe = null;
    target.tv_so_deeper_pay_style = null;
    target.tv_so_deeper_pay_time = null;
  }
}
