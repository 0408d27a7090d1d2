/*
 * Connects ten view fields of SearchDeeperCommodity2Fragment to views found under a given root
 * view, and clears them again later. The constructor stores the fragment, looks up each id under
 * source, checks its class and assigns it into the fragment's field. unbind reverses this by
 * nulling every field and dropping the stored fragment, so each binding instance can be released
 * only once.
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

public class SearchDeeperCommodity2Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that the
   * binding was already released.
   */
  private SearchDeeperCommodity2Fragment target;

  @UiThread
  public SearchDeeperCommodity2Fragment_ViewBinding(SearchDeeperCommodity2Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field text, if the id is absent under source or the view is
    // not of the requested class, so the layout must hold all ten ids for binding to finish.
    target.btn_mission_search_next = Utils.findRequiredViewAsType(source, R.id.btn_mission_search_next, "field 'btn_mission_search_next'", Button.class);
    target.tv_deeper_search_step2_key = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_key, "field 'tv_deeper_search_step2_key'", TextView.class);
    target.tv_deeper_search_step2_sort = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_sort, "field 'tv_deeper_search_step2_sort'", TextView.class);
    target.tv_deeper_search_step2_order_round = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_order_round, "field 'tv_deeper_search_step2_order_round'", TextView.class);
    target.tv_deeper_search_step2_address = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_address, "field 'tv_deeper_search_step2_address'", TextView.class);
    target.tv_deeper_search_step2_last_time = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_last_time, "field 'tv_deeper_search_step2_last_time'", TextView.class);
    target.tv_deeper_search_step2_step_last_time = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_step_last_time, "field 'tv_deeper_search_step2_step_last_time'", TextView.class);
    target.tv_deeper_search_step2_other_condition = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_other_condition, "field 'tv_deeper_search_step2_other_condition'", TextView.class);
    target.tv_deeper_search_step2_position = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search_step2_position, "field 'tv_deeper_search_step2_position'", TextView.class);
    target.rv_deeper_search_competitive2 = Utils.findRequiredViewAsType(source, R.id.rv_deeper_search_competitive2, "field 'rv_deeper_search_competitive2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeeperCommodity2Fragment target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer refers to views of a layout that is being
    // torn down; code reading them afterwards gets null.
    target.btn_mission_search_next = null;
    target.tv_deeper_search_step2_key = null;
    target.tv_deeper_search_step2_sort = null;
    target.tv_deeper_search_step2_order_round = null;
    target.tv_deeper_search_step2_address = null;
    target.tv_deeper_search_step2_last_time = null;
    target.tv_deeper_search_step2_step_last_time = null;
    target.tv_deeper_search_step2_other_condition = null;
    target.tv_deeper_search_step2_position = null;
    target.rv_deeper_search_competitive2 = null;
  }
}
