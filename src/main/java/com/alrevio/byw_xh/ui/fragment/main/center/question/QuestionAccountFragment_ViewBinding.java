/*
 * Binds rv_question_account from the fragment's root view to the fragment in its constructor.
 * unbind nulls its own target reference before clearing the field, so a repeat call throws
 * IllegalStateException.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class QuestionAccountFragment_ViewBinding implements Unbinder {
  private QuestionAccountFragment target;

  @UiThread
  public QuestionAccountFragment_ViewBinding(QuestionAccountFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no RecyclerView with this id, because the view is
    // required.
    target.rv_question_account = Utils.findRequiredViewAsType(source, R.id.rv_question_account, "field 'rv_question_account'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_question_account = null;
  }
}
