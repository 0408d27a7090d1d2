/*
 * Binds the next button, the type button and the label list of ActivityDetailSoDeeperFragment to
 * views in its layout, and nulls them again on unbind. Each lookup throws if its ID is not found
 * in source. A second unbind throws IllegalStateException because target is already null.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ActivityDetailSoDeeperFragment_ViewBinding implements Unbinder {
  private ActivityDetailSoDeeperFragment target;

  @UiThread
  public ActivityDetailSoDeeperFragment_ViewBinding(ActivityDetailSoDeeperFragment target,
      View source) {
    this.target = target;

    target.btn_activity_detial_next = Utils.findRequiredViewAsType(source, R.id.btn_activity_detial_next, "field 'btn_activity_detial_next'", Button.class);
    target.btn_change_type = Utils.findRequiredViewAsType(source, R.id.btn_change_type, "field 'btn_change_type'", Button.class);
    target.rv_mission_screenShot = Utils.findRequiredViewAsType(source, R.id.rv_mission_screenShot, "field 'rv_mission_screenShot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailSoDeeperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_activity_detial_next = null;
    target.btn_change_type = null;
    target.rv_mission_screenShot = null;
  }
}
