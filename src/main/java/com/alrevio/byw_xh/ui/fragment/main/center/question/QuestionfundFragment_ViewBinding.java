/*
 * Binds QuestionfundFragment's rv_question_account field to the RecyclerView in its view and
 * clears it on unbind, which may run only once.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class QuestionfundFragment_ViewBinding implements Unbinder {
  private QuestionfundFragment target;

  @UiThread
  public QuestionfundFragment_ViewBinding(QuestionfundFragment target, View source) {
    this.target = target;

    // Finds the view by id under source and casts it to RecyclerView; the quoted field name labels
    // the error.
    target.rv_question_account = Utils.findRequiredViewAsType(source, R.id.rv_question_account, "field 'rv_question_account'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionfundFragment target = this.target;
    // Throws on a second unbind, since target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_question_account = null;
  }
}
