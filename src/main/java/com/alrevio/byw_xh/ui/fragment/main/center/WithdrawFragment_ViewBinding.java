/*
 * Wires the twelve @BindView fields of WithdrawFragment to views found in the given root through
 * ButterKnife, and sets them to null again on unbind. Each lookup uses findRequiredViewAsType,
 * which fails, naming the field, if the id is missing or if the view has another type. The field
 * et_case_withdraw is bound to id et_cash_withdraw, and tv_case_withdraw to tv_cash_withdraw, so
 * those field names differ from their ids. Views the fragment finds itself in the host activity,
 * such as ll_back and the toolbar title, are not touched here.
 */
package com.alrevio.byw_xh.ui.fragment.main.center;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
    private WithdrawFragment target;

    @UiThread
    public WithdrawFragment_ViewBinding(WithdrawFragment target, View source) {
        this.target = target;

        target.ll_add_bank = Utils.findRequiredViewAsType(source, R.id.ll_add_bank, "field 'll_add_bank'", LinearLayout.class);
        target.ll_manager_bank = Utils.findRequiredViewAsType(source, R.id.ll_manager_bank, "field 'll_manager_bank'", LinearLayout.class);
        target.btn_get_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_get_withdraw, "field 'btn_get_withdraw'", Button.class);
        target.bank_end_card = Utils.findRequiredViewAsType(source, R.id.bank_end_card, "field 'bank_end_card'", TextView.class);
        target.et_case_withdraw = Utils.findRequiredViewAsType(source, R.id.et_cash_withdraw, "field 'et_case_withdraw'", EditText.class);
        target.tv_case_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdraw, "field 'tv_case_withdraw'", TextView.class);
        target.et_glad_withdraw = Utils.findRequiredViewAsType(source, R.id.et_glad_withdraw, "field 'et_glad_withdraw'", EditText.class);
        target.tv_glad_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_glad_withdraw, "field 'tv_glad_withdraw'", TextView.class);
        target.et_pay_password = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'et_pay_password'", EditText.class);
        target.tv_withdraw_edit_pay_password = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_edit_pay_password, "field 'tv_withdraw_edit_pay_password'", TextView.class);
        target.tv_account_cash = Utils.findRequiredViewAsType(source, R.id.tv_account_cash, "field 'tv_account_cash'", TextView.class);
        target.tv_account_golds = Utils.findRequiredViewAsType(source, R.id.tv_account_golds, "field 'tv_account_golds'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound view field of the fragment is null, so code that uses these
        // fields must run only while the binding is in place.
        target.ll_add_bank = null;
        target.ll_manager_bank = null;
        target.btn_get_withdraw = null;
        target.bank_end_card = null;
        target.et_case_withdraw = null;
        target.tv_case_withdraw = null;
        target.et_glad_withdraw = null;
        target.tv_glad_withdraw = null;
        target.et_pay_password = null;
        target.tv_withdraw_edit_pay_password = null;
        target.tv_account_cash = null;
        target.tv_account_golds = null;
    }
}
