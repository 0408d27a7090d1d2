/*
 * Binds the real-name verification fragment's views from an inflated layout into its fields, and
 * clears them again on unbind. The constructor looks up each view by id and checks its type.
 * unbind nulls every field so the fragment stops holding the view tree, and it may run only once
 * per binding.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class RealnameAuthFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private RealnameAuthFragment target;

  @UiThread
  public RealnameAuthFragment_ViewBinding(RealnameAuthFragment target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is absent from source or the view is not of the given
    // class. A layout change that drops or retypes one of these ids therefore breaks here at bind
    // time rather than later.
    target.btn_review_realname_auth = Utils.findRequiredViewAsType(source, R.id.btn_review_realname_auth, "field 'btn_review_realname_auth'", Button.class);
    target.et_realname_username = Utils.findRequiredViewAsType(source, R.id.et_realname_username, "field 'et_realname_username'", EditText.class);
    target.et_realname_id_card = Utils.findRequiredViewAsType(source, R.id.et_realname_id_card, "field 'et_realname_id_card'", EditText.class);
    target.ll_add_id_font = Utils.findRequiredViewAsType(source, R.id.ll_add_id_font, "field 'll_add_id_font'", LinearLayout.class);
    target.ll_add_id_back = Utils.findRequiredViewAsType(source, R.id.ll_add_id_back, "field 'll_add_id_back'", LinearLayout.class);
    target.iv_id_card_front = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'iv_id_card_front'", ImageButton.class);
    target.iv_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'iv_id_card_back'", ImageButton.class);
    // The field name and the resource id are spelled differently; both are used as they stand, so
    // renaming either one needs the other side checked.
    target.iv_add_id_card_font = Utils.findRequiredViewAsType(source, R.id.iv_add_id_card_front, "field 'iv_add_id_card_font'", ImageView.class);
    target.iv_add_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_add_id_card_back, "field 'iv_add_id_card_back'", ImageView.class);
    target.ll_id_card_front = Utils.findRequiredViewAsType(source, R.id.ll_id_card_front, "field 'll_id_card_front'", LinearLayout.class);
    target.ll_id_card_back = Utils.findRequiredViewAsType(source, R.id.ll_id_card_back, "field 'll_id_card_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealnameAuthFragment target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_review_realname_auth = null;
    target.et_realname_username = null;
    target.et_realname_id_card = null;
    target.ll_add_id_font = null;
    target.ll_add_id_back = null;
    target.iv_id_card_front = null;
    target.iv_id_card_back = null;
    target.iv_add_id_card_font = null;
    target.iv_add_id_card_back = null;
    target.ll_id_card_front = null;
    target.ll_id_card_back = null;
  }
}
