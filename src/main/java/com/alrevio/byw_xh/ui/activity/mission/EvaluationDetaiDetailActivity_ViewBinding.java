/*
 * Connects EvaluationDetaiDetailActivity to its layout. The constructor finds five views by id and
 * casts them into the activity's fields. Only the back row gets a debounced click listener, which
 * calls the no-argument onViewClicked, and that view is kept so unbind can detach the listener.
 * unbind clears the target first, so a second call throws IllegalStateException; it then nulls
 * every bound field.
 */
package com.alrevio.byw_xh.ui.activity.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class EvaluationDetaiDetailActivity_ViewBinding implements Unbinder {
  private EvaluationDetaiDetailActivity target;

  private View view2131231155;

  @UiThread
  public EvaluationDetaiDetailActivity_ViewBinding(EvaluationDetaiDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetaiDetailActivity_ViewBinding(final EvaluationDetaiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ll_back id fails here with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on because onViewClicked takes no argument; this row only
        // finishes the screen.
        target.onViewClicked();
      }
    });
    // Each lookup fails if its id is absent or its view is not of the requested class.
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.tv_shop_recommend_content = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend_content, "field 'tv_shop_recommend_content'", TextView.class);
    target.iv_buyer_submit_image = Utils.findRequiredViewAsType(source, R.id.iv_buyer_submit_image, "field 'iv_buyer_submit_image'", ImageView.class);
    target.rv_shop_recommend_request = Utils.findRequiredViewAsType(source, R.id.rv_shop_recommend_request, "field 'rv_shop_recommend_request'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetaiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_toolbar_title = null;
    target.tv_shop_recommend_content = null;
    target.iv_buyer_submit_image = null;
    target.rv_shop_recommend_request = null;

    // The listener captures target, so detaching it drops the back row's reference to the
    // activity.
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
  }
}
