/*
 * Connects ActivityDetailFragment's @BindView fields to views in the inflated layout and clears
 * them again. The constructor looks up each of the ten views by ID in source and casts it to the
 * field's type. unbind drops the fragment reference and nulls those same fields, so the fragment
 * must not use them after unbinding.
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

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private ActivityDetailFragment target;

  @UiThread
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the ID
    // is not found in source, so the layout must contain every one of these views.
    target.btn_activity_detial_next = Utils.findRequiredViewAsType(source, R.id.btn_activity_detial_next, "field 'btn_activity_detial_next'", Button.class);
    target.btn_change_type = Utils.findRequiredViewAsType(source, R.id.btn_change_type, "field 'btn_change_type'", Button.class);
    target.rv_mission_screenShot = Utils.findRequiredViewAsType(source, R.id.rv_mission_screenShot, "field 'rv_mission_screenShot'", RecyclerView.class);
    target.tv_normal_activity_detail_orderSn = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_orderSn, "field 'tv_normal_activity_detail_orderSn'", TextView.class);
    target.tv_normal_activity_detail_finishTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_finishTime, "field 'tv_normal_activity_detail_finishTime'", TextView.class);
    target.tv_normal_activity_detail_account_level = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_account_level, "field 'tv_normal_activity_detail_account_level'", TextView.class);
    target.tv_normal_activity_detail_searchKey = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_searchKey, "field 'tv_normal_activity_detail_searchKey'", TextView.class);
    target.tv_normal_activity_detail_payment = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_payment, "field 'tv_normal_activity_detail_payment'", TextView.class);
    target.tv_normal_activity_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_pay_time, "field 'tv_normal_activity_pay_time'", TextView.class);
    target.tv_normal_activity_detail_remark = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_detail_remark, "field 'tv_normal_activity_detail_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment once this call
    // returns.
    this.target = null;

    target.btn_activity_detial_next = null;
    target.btn_change_type = null;
    target.rv_mission_screenShot = null;
    target.tv_normal_activity_detail_orderSn = null;
    target.tv_normal_activity_detail_finishTime = null;
    target.tv_normal_activity_detail_account_level = null;
    target.tv_normal_activity_detail_searchKey = null;
    target.tv_normal_activity_detail_payment = null;
    target.tv_normal_activity_pay_time = null;
    target.tv_normal_activity_detail_remark = null;
  }
}
