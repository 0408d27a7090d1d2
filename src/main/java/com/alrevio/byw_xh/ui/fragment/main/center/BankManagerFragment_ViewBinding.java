package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

/**
 * Binds the add button, two text views and the card layout of BankManagerFragment, and routes
 * clicks on the button to onViewClicked. The button view is also kept in a field of its own, so
 * unbind can remove its click listener after clearing the fragment's fields.
 */
public class BankManagerFragment_ViewBinding implements Unbinder {
  private BankManagerFragment target;

  /**
   * Holds the button separately because unbind nulls the fragment's field first and still needs
   * the view to remove the listener.
   */
  private View btnAddBankManagerView;

  @UiThread
  public BankManagerFragment_ViewBinding(final BankManagerFragment target, View source) {
    this.target = target;

    View view;
    // Looking up and casting in two steps keeps the raw view at hand, so it can also receive the
    // click listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_manager, "field 'btnAddBankManager' and method 'onViewClicked'");
    target.btnAddBankManager = Utils.castView(view, R.id.btn_add_bank_manager, "field 'btnAddBankManager'", Button.class);
    btnAddBankManagerView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a fast double tap normally calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv_manager_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_manager_bank_name, "field 'tv_manager_bank_name'", TextView.class);
    target.tv_manager_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_manager_bank_number, "field 'tv_manager_bank_number'", TextView.class);
    target.ll_manager_bank_card = Utils.findRequiredViewAsType(source, R.id.ll_manager_bank_card, "field 'll_manager_bank_card'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagerFragment target = this.target;
    // As in every binding here, a second unbind throws because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddBankManager = null;
    target.tv_manager_bank_name = null;
    target.tv_manager_bank_number = null;
    target.ll_manager_bank_card = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    btnAddBankManagerView.setOnClickListener(null);
    btnAddBankManagerView = null;
  }
}
