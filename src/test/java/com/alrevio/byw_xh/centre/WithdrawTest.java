package com.alrevio.byw_xh.centre;

import android.app.Activity;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WithdrawTest extends CentreRun {
    static final String HOURS = "平台提现申请时间：0:00-12:00，请各位小蜜蜂们在明天早上记得提交申请哦。";

    /**
     * The page shows cash, golds and the card's last digits; all the cash and some golds are withdrawn with the
     * pay password before noon (GMT+8): the balances and the month's bills show it; a second one that day is
     * refused. From noon on the page refuses with its hours notice.
     */
    @Test
    public void withdrawCashAndGolds() throws Exception {
        cardBound();
        Activity a = centre("0");
        assertEquals("提现", title(a));
        assertEquals("120.50", text(a, R.id.tv_account_cash));
        assertEquals("300.00", text(a, R.id.tv_account_golds));
        assertEquals("3446", text(a, R.id.bank_end_card));

        click(a, R.id.tv_cash_withdraw);
        assertEquals("120.50", text(a, R.id.et_cash_withdraw));
        type(a, R.id.et_glad_withdraw, "100");
        type(a, R.id.et_pay_password, "654321");
        click(a, R.id.btn_get_withdraw);
        if (hourGmt8() < 12) {
            assertEquals("提现成功", notice());
            assertEquals("0.00", text(a, R.id.tv_account_cash));
            assertEquals("200.00", text(a, R.id.tv_account_golds));
            assertEquals("", text(a, R.id.et_pay_password));
            type(a, R.id.et_glad_withdraw, "10");
            type(a, R.id.et_pay_password, "654321");
            click(a, R.id.btn_get_withdraw);
            assertEquals("每日仅限提现一次", notice());
            Activity bills = centre("1");
            assertTrue(page(bills).toString(), page(bills).containsAll(Arrays.asList("提现", "-120.50元-100.00金币")));
        } else {
            assertEquals(HOURS, toast());
            assertNull(notice());
            assertEquals(120.5, user().money, 0);
            assertEquals(300, user().golds, 0);
        }
    }

    /**
     * Refusals show the server's reason and keep the balances: no card bound, a wrong pay password, more cash or
     * golds than the balance (from noon on, the hours notice instead).
     */
    @Test
    public void refusalsShowTheReason() throws Exception {
        Activity a = centre("0");
        boolean morning = hourGmt8() < 12;
        type(a, R.id.et_cash_withdraw, "10");
        type(a, R.id.et_pay_password, "654321");
        click(a, R.id.btn_get_withdraw);
        assertEquals(morning ? "请先绑定银行卡" : null, notice());
        cardBound();
        type(a, R.id.et_pay_password, "111111");
        click(a, R.id.btn_get_withdraw);
        assertEquals(morning ? "支付密码错误" : null, notice());
        type(a, R.id.et_cash_withdraw, "120.51");
        type(a, R.id.et_pay_password, "654321");
        click(a, R.id.btn_get_withdraw);
        assertEquals(morning ? "可提现现金不足" : null, notice());
        type(a, R.id.et_cash_withdraw, "");
        type(a, R.id.et_glad_withdraw, "301");
        click(a, R.id.btn_get_withdraw);
        assertEquals(morning ? "可提现金币不足" : null, notice());
        if (!morning) assertEquals(HOURS, toast());
        assertEquals(120.5, user().money, 0);
        assertEquals(300, user().golds, 0);
        assertEquals("120.50", text(a, R.id.tv_account_cash));
    }
}
