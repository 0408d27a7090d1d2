/*
 * Binds Home2Fragment's ervo_home2 field to the EasyDefRecyclerView with that id under the given
 * root view, throwing if the view is missing or of another type. unbind nulls the field and throws
 * if called a second time.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class Home2Fragment_ViewBinding implements Unbinder {
  private Home2Fragment target;

  @UiThread
  public Home2Fragment_ViewBinding(Home2Fragment target, View source) {
    this.target = target;

    target.ervo_home2 = Utils.findRequiredViewAsType(source, R.id.ervo_home2, "field 'ervo_home2'", EasyDefRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ervo_home2 = null;
  }
}
