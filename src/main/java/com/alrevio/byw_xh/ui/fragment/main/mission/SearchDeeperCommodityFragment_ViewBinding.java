/*
 * Binds four view fields of SearchDeeperCommodityFragment from a root view and clears them on
 * unbind, using the same once-only pattern: the constructor stores the fragment and fills its
 * fields, and unbind nulls both the fields and the stored fragment.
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

public class SearchDeeperCommodityFragment_ViewBinding implements Unbinder {
  private SearchDeeperCommodityFragment target;

  @UiThread
  public SearchDeeperCommodityFragment_ViewBinding(SearchDeeperCommodityFragment target,
      View source) {
    this.target = target;

    // The field is filled from the id btn_mission_search_next1, not from an id that matches its
    // name, so this fragment's layout must carry that suffixed id.
    target.btn_mission_search_next = Utils.findRequiredViewAsType(source, R.id.btn_mission_search_next1, "field 'btn_mission_search_next'", Button.class);
    target.rv_search_key_word = Utils.findRequiredViewAsType(source, R.id.rv_search_key_word, "field 'rv_search_key_word'", RecyclerView.class);
    target.tv_deeper_search1_step_time = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search1_step_time, "field 'tv_deeper_search1_step_time'", TextView.class);
    target.tv_deeper_search1_activity_step_time = Utils.findRequiredViewAsType(source, R.id.tv_deeper_search1_activity_step_time, "field 'tv_deeper_search1_activity_step_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeeperCommodityFragment target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_mission_search_next = null;
    target.rv_search_key_word = null;
    target.tv_deeper_search1_step_time = null;
    target.tv_deeper_search1_activity_step_time = null;
  }
}
