package com.alrevio.byw_xh.binding;

import android.app.Activity;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BindingOverviewTest extends BindingRun {
    /** The real-name state and each platform's binding come from the backend; the overview reloads on return. */
    @Test
    public void overviewShowsStatesAndReloads() throws Exception {
        user().buyerAccounts.clear();
        user().buyerAccounts.add(BuyerAccountTest.account("1001", "tb_one", "2"));
        Map<String, Object> jd = BuyerAccountTest.account("1002", "jd_one", "3");
        jd.put("platform", "2");
        user().buyerAccounts.add(jd);
        Activity a = openBinding();
        assertEquals("认证成功", text(a, R.id.tv_account_audit_status));
        assertEquals("已绑定", text(a, R.id.tv_account_taobao_status));
        assertEquals("未绑定", text(a, R.id.tv_account_jingdong_status));   // its only account failed review
        assertEquals("未绑定", text(a, R.id.tv_account_pdd_status));
        assertEquals("未绑定", text(a, R.id.tv_account_bank_status));
        assertEquals("10001", text(a, R.id.tv_account_qq_status));
        assertFalse(a.findViewById(R.id.ll_bundle_QQ).isEnabled());
        assertEquals("未绑定", text(a, R.id.tv_account_wx_status));

        tap(a, R.id.ll_bundle_bank);
        title(a, "绑定银行卡");
        Map<String, Object> card = new HashMap<>();   // meanwhile a card is bound from the centre
        card.put("accountName", "张三");
        card.put("accountNumber", "6217000000000000012");
        card.put("userPhone", PHONE);
        card.put("bankId", "1");
        user().bank = card;
        back(a);
        waitFor(() -> "已绑定".equals(text(a, R.id.tv_account_bank_status)));

        // Left again before the states arrive: the late reply has no screen to fill.
        leftBeforeReplies(() -> Robolectric.buildActivity(BoundleAccountActivity.class).setup().pause().stop().destroy());
    }

    /** Before a real-name check is submitted, the binding rows ask for it first. */
    @Test
    public void rowsNeedRealNameFirst() throws Exception {
        user().auditStatus = "0";
        Activity a = openBinding();
        assertEquals("未认证", text(a, R.id.tv_account_audit_status));
        tapToast(a, R.id.ll_taobao_account, "请先进行实名认证");
        tapToast(a, R.id.ll_bundle_bank, "请先进行实名认证");
        tap(a, R.id.ll_bundle_WEIXIN);
        assertEquals("绑定信息", text(a, R.id.tv_toolbar_title));
    }
}
