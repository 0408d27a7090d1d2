/*
 * Checks the quick-refund query page (key "4"). The page shows one ViewPager page per buyer
 * account, with its state, date and two progress rings. accountBound adds the accounts to the
 * backend's user before the page opens.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class QueryBackTest extends CentreRun {

    /** A buyer account bound and approved beforehand (as the binding pages leave it). */
    void accountBound(String name) {
        // The map's keys are those the binding pages store for an approved account.
        Map<String, Object> account = new HashMap<>();
        account.put("buyerAccountId", name);
        account.put("platform", "1");
        account.put("accountName", name);
        account.put("auditStatus", "2");
        user().buyerAccounts.add(account);
    }

    /**
     * One page per buyer account. tb_alice (56 completed orders, 1 violation) has quick refund open since its
     * date, the ring capped at 50; tb_bob (3 violations) has it not open.
     */
    @Test
    public void onePagePerBuyerAccount() throws Exception {
        // Binding order sets page order: tb_alice is page 0, tb_bob page 1.
        accountBound("tb_alice");
        accountBound("tb_bob");
        Activity a = centre("4");
        assertEquals("立返查询", title(a));
        ViewPager pager = a.findViewById(R.id.vp_query_back);
        assertEquals(2, pager.getAdapter().getCount());
        View alice = pager.getChildAt(0);
        assertEquals("tb_alice", text(alice, R.id.tv_query_back_username));
        assertEquals("开通立返", text(alice, R.id.tv_query_back_state));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.ll_query_back_time).getVisibility());
        assertEquals("2019年03月01日", text(alice, R.id.tv_query_back_time));
        // Settles before the rings are read, so drawn() reads their final value and maxStepNum
        // fields.
        settle();
        // 56 completed orders show as 50/50: the value stops at the ring's maximum of 50.
        assertEquals("50/50", drawn(alice.findViewById(R.id.circle_success)));
        assertEquals("1/3", drawn(alice.findViewById(R.id.circle_violation)));

        // Moves to the second page and settles, so its children are laid out.
        pager.setCurrentItem(1);
        settle();
        // getChildAt(1) relies on the pager's children being in adapter order.
        View bob = pager.getChildAt(1);
        assertEquals("tb_bob", text(bob, R.id.tv_query_back_username));
        assertEquals("暂未开通", text(bob, R.id.tv_query_back_state));
        assertEquals("2019年02月20日", text(bob, R.id.tv_query_back_time));
        assertEquals("50/50", drawn(bob.findViewById(R.id.circle_success)));
        assertEquals("3/3", drawn(bob.findViewById(R.id.circle_violation)));
    }
}
