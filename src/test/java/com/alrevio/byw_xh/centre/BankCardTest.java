package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends CentreRun {
    static final String CARD = "6222020200112233446";
    static final String NEW_CARD = "6217000010012345677";

    /** No card yet: add one (holder name from the real name, a bank, number, phone); my card then shows it. */
    @Test
    public void bindCardFromMyCard() throws Exception {
        Activity a = centre("12");
        assertEquals("我的银行卡", title(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_add_bank_manager).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_manager_bank_card).getVisibility());
        leftBeforeReplies(() -> openAndLeave(a, R.id.btn_add_bank_manager));   // the late bank list has no screen to fill

        click(a, R.id.btn_add_bank_manager);
        assertEquals("绑定银行卡", title(a));
        assertEquals("张三", text(a, R.id.tv_add_bank_username));
        Spinner banks = a.findViewById(R.id.sp_add_bank);
        banks.setSelection(3);
        settle();
        type(a, R.id.et_add_bank_bankcard_number, CARD);
        type(a, R.id.et_add_bank_mobile, PHONE);
        click(a, R.id.btn_add_bundle_bank);
        assertEquals("绑定银行卡成功", toast());
        assertEquals("4", user().bank.get("bankId"));

        assertEquals("我的银行卡", title(a));
        assertEquals(View.GONE, a.findViewById(R.id.btn_add_bank_manager).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_manager_bank_card).getVisibility());
        assertEquals("张三", text(a, R.id.tv_manager_bank_name));
        assertEquals(CARD, text(a, R.id.tv_manager_bank_number));
    }

    /** From the withdrawal page: the card's form comes filled in; a new number saves and the page shows its digits. */
    @Test
    public void editCardFromWithdraw() throws Exception {
        cardBound();
        Activity a = centre("0");
        assertEquals("3446", text(a, R.id.bank_end_card));
        leftBeforeReplies(() -> openAndLeave(a, R.id.ll_manager_bank));   // the late card has no screen to fill
        click(a, R.id.ll_manager_bank);
        assertEquals("管理银行卡", title(a));
        assertEquals("张三", text(a, R.id.tv_bank_manager_username));
        assertEquals(CARD, text(a, R.id.et_bank_manager_card_number));
        assertEquals(PHONE, text(a, R.id.et_bank_manager_phone));
        assertEquals("中国工商银行", ((Spinner) a.findViewById(R.id.sp_bank_manager)).getSelectedItem().toString());

        type(a, R.id.et_bank_manager_card_number, "6217000010012345670");
        click(a, R.id.btn_bank_manager);
        assertEquals("请输入正确的银行卡号", toast());
        assertEquals("管理银行卡", title(a));

        type(a, R.id.et_bank_manager_card_number, NEW_CARD);
        click(a, R.id.btn_bank_manager);
        assertEquals("银行卡信息修改成功", toast());
        assertEquals("提现", title(a));
        assertEquals("5677", text(a, R.id.bank_end_card));
        assertEquals(NEW_CARD, user().bank.get("accountNumber"));
    }

    /** Opens the entry's page and goes back at once, before its requests are answered. */
    static void openAndLeave(Activity a, int entry) {
        a.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
