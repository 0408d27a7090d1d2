/*
 * Looks up the three views that ChoiseAccountFragment declares with @BindView in the given root
 * view and assigns them to its fields; unbind later clears them. ButterKnife's
 * findRequiredViewAsType throws if an id is absent from the root view or the view found has
 * another type.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class ChoiseAccountFragment_ViewBinding implements Unbinder {
  private ChoiseAccountFragment target;

  @UiThread
  public ChoiseAccountFragment_ViewBinding(ChoiseAccountFragment target, View source) {
    this.target = target;
  target.rv_choice_account = Utils.findRequiredViewAsType(source,R.id.rv_choice_account,"field 'rv_choice_account'",RecyclerView.class);
    target.btn_choice_account_confirm= Utils.findRequiredViewAsType(source,R.id.btn_choice_account_confirm,"field 'btn_choice_account_confirm'",Button.class);
    target.ll_choice_account=Utils.findRequiredViewAsType(source,R.id.ll_choice_account,"field 'll_choice_account'",LinearLayout.class);


  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiseAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind fails at the check above with
    // IllegalStateException.
    this.target = null;

    target.rv_choice_account = null;
    target.btn_choice_account_confirm = null;
    target.ll_choice_account=null;

  }
}
