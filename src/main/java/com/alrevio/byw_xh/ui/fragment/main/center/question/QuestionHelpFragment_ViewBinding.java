/*
 * Generated binding for the seven category rows: the constructor looks up each row by id in the
 * inflated view and assigns it to the fragment field, and unbind detaches the fragment and nulls
 * every row field so the fragment stops holding its views.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class QuestionHelpFragment_ViewBinding implements Unbinder {
  private QuestionHelpFragment target;

  /**
   * Must run on the UI thread; each lookup throws if its id is missing or the view is not a
   * LinearLayout, naming the field in the message, so the first bad row aborts binding and leaves
   * later rows unassigned.
   */
  @UiThread
  public QuestionHelpFragment_ViewBinding(QuestionHelpFragment target, View source) {
    this.target = target;

    target.ll_question_account = Utils.findRequiredViewAsType(source, R.id.ll_question_account, "field 'll_question_account'", LinearLayout.class);
    target.ll_question_fund = Utils.findRequiredViewAsType(source, R.id.ll_question_fund, "field 'll_question_fund'", LinearLayout.class);
    target.ll_question_mission = Utils.findRequiredViewAsType(source, R.id.ll_question_mission, "field 'll_question_mission'", LinearLayout.class);
    target.ll_question_payment_manager = Utils.findRequiredViewAsType(source, R.id.ll_question_payment_manager, "field 'll_question_payment_manager'", LinearLayout.class);
    target.ll_question_delivery_manager = Utils.findRequiredViewAsType(source, R.id.ll_question_delivery_manager, "field 'll_question_delivery_manager'", LinearLayout.class);
    target.ll_question_recommend_manager = Utils.findRequiredViewAsType(source, R.id.ll_question_recommend_manager, "field 'll_question_recommend_manager'", LinearLayout.class);
    target.ll_question_person_manager = Utils.findRequiredViewAsType(source, R.id.ll_question_person_manager, "field 'll_question_person_manager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHelpFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_question_account = null;
    target.ll_question_fund = null;
    target.ll_question_mission = null;
    target.ll_question_payment_manager = null;
    target.ll_question_delivery_manager = null;
    target.ll_question_recommend_manager = null;
    target.ll_question_person_manager = null;
  }
}
