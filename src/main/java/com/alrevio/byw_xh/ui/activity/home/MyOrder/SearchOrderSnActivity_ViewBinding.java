/*
 * Connects SearchOrderSnActivity to its layout. The constructor finds the four views by id, casts
 * them into the activity's fields, and gives the back and search rows debounced click listeners
 * that both call onViewClicked with the clicked view. The two clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears the target first, so a second call throws
 * IllegalStateException; it then nulls the activity's fields and removes the listeners.
 */
package com.alrevio.byw_xh.ui.activity.home.MyOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class SearchOrderSnActivity_ViewBinding implements Unbinder {
  private SearchOrderSnActivity target;

  private View view2131231156;

  private View view2131231229;

  @UiThread
  public SearchOrderSnActivity_ViewBinding(SearchOrderSnActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderSnActivity_ViewBinding(final SearchOrderSnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back_search, "field 'll_back_search' and method 'onViewClicked'");
    target.ll_back_search = Utils.castView(view, R.id.ll_back_search, "field 'll_back_search'", LinearLayout.class);
    view2131231156 = view;
    // The debouncing listener forwards to doClick, and the activity's switch on the view id then
    // chooses between finishing and searching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_search_order = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'et_search_order'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_my_order_search, "field 'll_my_order_search' and method 'onViewClicked'");
    target.ll_my_order_search = Utils.castView(view, R.id.ll_my_order_search, "field 'll_my_order_search'", LinearLayout.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_show_search = Utils.findRequiredViewAsType(source, R.id.ll_show_search, "field 'll_show_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderSnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back_search = null;
    target.et_search_order = null;
    target.ll_my_order_search = null;
    target.ll_show_search = null;

    // The anonymous listeners capture target, so removing them drops the views' reference back to
    // the activity.
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
  }
}
