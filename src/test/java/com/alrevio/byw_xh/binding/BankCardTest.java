package com.alrevio.byw_xh.binding;

import android.app.Activity;
import android.widget.Spinner;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BankCardTest extends BindingRun {
    /** The bank row of the overview opens the add-card page, its bank list and holder name loaded. */
    Activity addCardPage() throws Exception {
        Activity a = openBinding();
        tap(a, R.id.ll_bundle_bank);
        title(a, "绑定银行卡");
        waitFor(() -> "张三".equals(text(a, R.id.tv_add_bank_username))
                && ((Spinner) a.findViewById(R.id.sp_add_bank)).getCount() == 7);
        return a;
    }

    /** Bind a card (bank from the list, number, phone), then change it on the manage page. */
    @Test
    public void bindThenEditCard() throws Exception {
        Activity a = addCardPage();
        select(a, R.id.sp_add_bank, 5);   // 招商银行
        type(a, R.id.et_add_bank_bankcard_number, "6225880137005808");
        type(a, R.id.et_add_bank_mobile, "13900000000");
        tapToast(a, R.id.btn_add_bundle_bank, "绑定银行卡成功");
        waitFor(() -> "已绑定".equals(text(a, R.id.tv_account_bank_status)));
        assertEquals("6", user().bank.get("bankId"));
        assertEquals("6225880137005808", user().bank.get("accountNumber"));

        tap(a, R.id.ll_bundle_bank);
        title(a, "管理银行卡");
        waitFor(() -> "6225880137005808".equals(text(a, R.id.et_bank_manager_card_number)));
        assertEquals("张三", text(a, R.id.tv_bank_manager_username));
        assertEquals("13900000000", text(a, R.id.et_bank_manager_phone));
        assertEquals("招商银行", ((Spinner) a.findViewById(R.id.sp_bank_manager)).getSelectedItem().toString());
        type(a, R.id.et_bank_manager_card_number, "6217000000000000012");
        tapToast(a, R.id.btn_bank_manager, "银行卡信息修改成功");
        assertEquals("6217000000000000012", user().bank.get("accountNumber"));
        assertEquals("6", user().bank.get("bankId"));
    }

    /** A card number that fails the check is refused before sending. */
    @Test
    public void invalidCardNumberIsRefused() throws Exception {
        Activity a = addCardPage();
        type(a, R.id.et_add_bank_bankcard_number, "6217000000000000011");
        type(a, R.id.et_add_bank_mobile, "13900000000");
        tapToast(a, R.id.btn_add_bundle_bank, "请输入正确的银行卡号");
        settle();
        assertNull(user().bank);
        assertEquals("绑定银行卡", text(a, R.id.tv_toolbar_title));

        // Opened again and left before the bank list arrives: the late reply has no screen to fill.
        back(a);
        leftBeforeReplies(() -> {
            tap(a, R.id.ll_bundle_bank);
            back(a);
        });
    }

    /** The manage page does not check the number itself; the backend refuses it and keeps the card. */
    @Test
    public void manageRefusesInvalidNumber() throws Exception {
        Map<String, Object> card = new HashMap<>();
        card.put("accountName", "张三");
        card.put("accountNumber", "6225880137005808");
        card.put("userPhone", PHONE);
        card.put("bankId", "6");
        user().bank = card;
        Activity a = openBinding();
        tap(a, R.id.ll_bundle_bank);
        title(a, "管理银行卡");
        waitFor(() -> "6225880137005808".equals(text(a, R.id.et_bank_manager_card_number)));
        type(a, R.id.et_bank_manager_card_number, "6225880137005809");
        tapToast(a, R.id.btn_bank_manager, "请输入正确的银行卡号");
        assertEquals("管理银行卡", text(a, R.id.tv_toolbar_title));
        assertEquals("6225880137005808", user().bank.get("accountNumber"));
    }
}
