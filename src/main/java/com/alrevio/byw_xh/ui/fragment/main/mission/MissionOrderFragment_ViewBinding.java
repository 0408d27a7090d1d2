/*
 * Binds three views of a MissionOrderFragment: the snatch button, the EasyDefRecyclerView list and
 * the order-count text. It clears them again in unbind(). Binding throws if any id is missing from
 * the layout or maps to a view of another type.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class MissionOrderFragment_ViewBinding implements Unbinder {
  private MissionOrderFragment target;

  @UiThread
  public MissionOrderFragment_ViewBinding(MissionOrderFragment target, View source) {
    this.target = target;

    // The three views are bound independently by their ids, so the order of these lookups does not
    // matter.
    target.btn_snatch = Utils.findRequiredViewAsType(source, R.id.btn_snatch, "field 'btn_snatch'", Button.class);
    target.ervo_activity_mission = Utils.findRequiredViewAsType(source, R.id.ervo_activity_mission, "field 'ervo_activity_mission'", EasyDefRecyclerView.class);
    target.tv_order_list_number = Utils.findRequiredViewAsType(source, R.id.tv_order_list_number, "field 'tv_order_list_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionOrderFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_snatch = null;
    target.ervo_activity_mission = null;
    target.tv_order_list_number = null;
  }
}
