/*
 * Looks up the eight views that SearchCommodityFragment marks with @BindView under the given root,
 * assigns them to its fields, and releases them on unbind.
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

public class SearchCommodityFragment_ViewBinding implements Unbinder {
  private SearchCommodityFragment target;

  @UiThread
  public SearchCommodityFragment_ViewBinding(SearchCommodityFragment target, View source) {
    // Keeps the fragment so unbind can reach and clear its fields later.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type; the quoted field name is used in that error message.
    target.btn_mission_search_next = Utils.findRequiredViewAsType(source, R.id.btn_mission_search_next, "field 'btn_mission_search_next'", Button.class);
    target.tv_normal_activity_search_searchKey = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_searchKey, "field 'tv_normal_activity_search_searchKey'", TextView.class);
    target.tv_normal_activity_search_order = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_order, "field 'tv_normal_activity_search_order'", TextView.class);
    target.tv_normal_activity_search_price_range = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_price_range, "field 'tv_normal_activity_search_price_range'", TextView.class);
    target.tv_normal_activity_search_deliver_address = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_deliver_address, "field 'tv_normal_activity_search_deliver_address'", TextView.class);
    target.tv_normal_activity_search_another_condition = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_another_condition, "field 'tv_normal_activity_search_another_condition'", TextView.class);
    target.tv_normal_activity_search_position = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_position, "field 'tv_normal_activity_search_position'", TextView.class);
    target.tv_normal_activity_search_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_activity_search_lastTime, "field 'tv_normal_activity_search_lastTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommodityFragment target = this.target;
    // Unbinding works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to these views, so they are not
    // used after unbinding.
    target.btn_mission_search_next = null;
    target.tv_normal_activity_search_searchKey = null;
    target.tv_normal_activity_search_order = null;
    target.tv_normal_activity_search_price_range = null;
    target.tv_normal_activity_search_deliver_address = null;
    target.tv_normal_activity_search_another_condition = null;
    target.tv_normal_activity_search_position = null;
    target.tv_normal_activity_search_lastTime = null;
  }
}
