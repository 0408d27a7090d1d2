/*
 * Connects CenterFragment's annotated fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id under the given root view and writes the found view into
 * the fragment's field. unbind drops the stored fragment and then nulls every one of those fields.
 * The constructor must run before unbind, and unbind may run only once per binding, because a
 * second call finds no fragment and throws.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings have been cleared.
   */
  private CenterFragment target;

  /**
   * Must run on the main thread, after the layout holding all nineteen ids has been inflated into
   * source.
   */
  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view is not of the
    // requested class, and puts the quoted field name in the message. A layout missing any of
    // these ids therefore stops binding with an exception rather than leaving that field null.
    target.btn_center_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_center_withdraw, "field 'btn_center_withdraw'", LinearLayout.class);
    target.btn_center_bill = Utils.findRequiredViewAsType(source, R.id.btn_center_bill, "field 'btn_center_bill'", LinearLayout.class);
    target.ll_center_manager_account = Utils.findRequiredViewAsType(source, R.id.ll_center_manager_account, "field 'll_center_manager_account'", LinearLayout.class);
    target.ll_center_violation_record = Utils.findRequiredViewAsType(source, R.id.ll_center_violation_record, "field 'll_center_violation_record'", LinearLayout.class);
    target.ll_center_query = Utils.findRequiredViewAsType(source, R.id.ll_center_query, "field 'll_center_query'", LinearLayout.class);
    target.ll_center_recommend = Utils.findRequiredViewAsType(source, R.id.ll_center_recommend, "field 'll_center_recommend'", LinearLayout.class);
    target.ll_center_message = Utils.findRequiredViewAsType(source, R.id.ll_center_message, "field 'll_center_message'", LinearLayout.class);
    target.ll_center_problem = Utils.findRequiredViewAsType(source, R.id.ll_center_problem, "field 'll_center_problem'", LinearLayout.class);
    target.ll_center_violation_punish = Utils.findRequiredViewAsType(source, R.id.ll_center_violation_punish, "field 'll_center_violation_punish'", LinearLayout.class);
    target.ll_center_call = Utils.findRequiredViewAsType(source, R.id.ll_center_call, "field 'll_center_call'", LinearLayout.class);
    target.ll_center_setting = Utils.findRequiredViewAsType(source, R.id.ll_center_setting, "field 'll_center_setting'", LinearLayout.class);
    target.ll_center_person = Utils.findRequiredViewAsType(source, R.id.ll_center_person, "field 'll_center_person'", LinearLayout.class);
    target.ll_center_ordersystem = Utils.findRequiredViewAsType(source, R.id.ll_center_ordersystem, "field 'll_center_ordersystem'", LinearLayout.class);
    target.ll_center_bank = Utils.findRequiredViewAsType(source, R.id.ll_center_bank, "field 'll_center_bank'", LinearLayout.class);
    target.iv_center_userPic = Utils.findRequiredViewAsType(source, R.id.iv_center_userPic, "field 'iv_center_userPic'", ImageView.class);
    target.tv_center_username = Utils.findRequiredViewAsType(source, R.id.tv_center_username, "field 'tv_center_username'", TextView.class);
    target.tv_center_golds = Utils.findRequiredViewAsType(source, R.id.tv_center_golds, "field 'tv_center_golds'", TextView.class);
    target.tv_center_money = Utils.findRequiredViewAsType(source, R.id.tv_center_money, "field 'tv_center_money'", TextView.class);
    target.tv_totalGoldIncome = Utils.findRequiredViewAsType(source, R.id.tv_totalGoldIncome, "field 'tv_totalGoldIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind hit the check above.
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be freed while the fragment object lives
    // on. Code in CenterFragment that runs after this point, such as a late network callback,
    // finds these fields null.
    target.btn_center_withdraw = null;
    target.btn_center_bill = null;
    target.ll_center_manager_account = null;
    target.ll_center_violation_record = null;
    target.ll_center_query = null;
    target.ll_center_recommend = null;
    target.ll_center_message = null;
    target.ll_center_problem = null;
    target.ll_center_violation_punish = null;
    target.ll_center_call = null;
    target.ll_center_setting = null;
    target.ll_center_person = null;
    target.ll_center_ordersystem = null;
    target.ll_center_bank = null;
    target.iv_center_userPic = null;
    target.tv_center_username = null;
    target.tv_center_golds = null;
    target.tv_center_money = null;
    target.tv_totalGoldIncome = null;
  }
}
