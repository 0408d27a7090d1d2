/*
 * Butter Knife binding that looks up CourseFragment's six menu rows in the inflated view and
 * clears them on unbind. CourseFragment.initView needs all six to be set before it attaches click
 * listeners.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a LinearLayout, and names the
    // field in the message, so a missing row fails at bind time instead of at setOnClickListener.
    target.ll_account_information = Utils.findRequiredViewAsType(source, R.id.ll_account_information, "field 'll_account_information'", LinearLayout.class);
    target.ll_mission_information = Utils.findRequiredViewAsType(source, R.id.ll_mission_information, "field 'll_mission_information'", LinearLayout.class);
    target.ll_appraise_information = Utils.findRequiredViewAsType(source, R.id.ll_appraise_information, "field 'll_appraise_information'", LinearLayout.class);
    target.ll_refund_information = Utils.findRequiredViewAsType(source, R.id.ll_refund_information, "field 'll_refund_information'", LinearLayout.class);
    target.ll_found_information = Utils.findRequiredViewAsType(source, R.id.ll_found_information, "field 'll_found_information'", LinearLayout.class);
    target.ll_account_manager = Utils.findRequiredViewAsType(source, R.id.ll_account_manager, "field 'll_account_manager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the six row fields are null, so CourseFragment must not use them until it is
    // bound again.
    target.ll_account_information = null;
    target.ll_mission_information = null;
    target.ll_appraise_information = null;
    target.ll_refund_information = null;
    target.ll_found_information = null;
    target.ll_account_manager = null;
  }
}
