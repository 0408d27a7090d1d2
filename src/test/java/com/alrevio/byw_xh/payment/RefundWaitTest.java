/*
 * Checks the refund countdown that follows the review. The countdown's end is stored in the
 * "GlanceOver" preferences under the order number plus "recommend", and a second visit reuses it.
 * The second test skips the screens. It moves the order's statusMs back and calls
 * getEvaluationDetail to settle the refund after 36 hours.
 */
package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.time.Duration;

import backend.Backend;
import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After the review the refund window (36 h) counts down, from the same end when the user comes back. */
public class RefundWaitTest extends PaymentRun {
    @Test
    public void countsDown() throws Exception {
        paidAndShipped();
        Activity d = reviewScreen();
        confirmAndUpload(d);
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("还款信息", title(d));
        long first = seconds(text(d, R.id.tv_refund_time));
        // Ten seconds of slack cover the time between submitting and reading the text.
        assertTrue(first > 36 * 3600 - 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Idling the main looper for ten seconds moves the countdown by ten, give or take two.
        assertEquals(first - 10, seconds(text(d, R.id.tv_refund_time)), 2);
        String end = d.getSharedPreferences("GlanceOver", Context.MODE_PRIVATE).getString(SN + "recommend", "");

        click(d, R.id.btn_activity_refund);
        assertTrue(d.isFinishing());
        // Real time passes, so the reopened countdown, counted from the same stored end, reads at
        // least a second less than first.
        Thread.sleep(1500);
        // Back through My Orders: the review may be sent again; the countdown keeps its end.
        Activity again = reviewScreen();
        confirmAndUpload(again);
        click(again, R.id.btn_take_delivery_to_commend);
        assertEquals("还款信息", title(again));
        assertEquals(end, again.getSharedPreferences("GlanceOver", Context.MODE_PRIVATE).getString(SN + "recommend", ""));
        long back = seconds(text(again, R.id.tv_refund_time));
        assertTrue(back + " " + first, back <= first - 1);
    }

    /** "HH:mm:ss" as seconds. */
    static long seconds(String hms) {
        String[] p = hms.split(":");
        // Hours may exceed 23, since the window is 36 h; for example "35:59:50" gives 126000 +
        // 3540 + 50 = 129590. A non-number part throws NumberFormatException.
        return Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
    }

    @Test
    public void refundedWhenTheWindowHasPassed() throws Exception {
        paidAndShipped();
        call("commitRecommend", "orderSn", SN, "evaluationPic", "http://x/r.png", "buyersShow", "http://x/s.png");
        Backend.User u = backend.userByPhone(PHONE);
        // At 35 hours the refund is not yet due: the status stays WAIT_RETURN_MONEY and the
        // balance is unchanged.
        order().statusMs -= 35 * HOUR;
        call("getEvaluationDetail", "orderSn", SN);
        assertEquals(Missions.WAIT_RETURN_MONEY, order().status);
        assertEquals(120.5, u.money, 0.001);

        order().statusMs -= HOUR;   // 36 hours after the review
        call("getEvaluationDetail", "orderSn", SN);
        assertEquals(Missions.SUCCESS, order().status);
        assertEquals(186.5, u.money, 0.001);   // the 66.00 paid for the goods
        assertEquals(310, u.golds, 0.001);     // the 10 golds bounty
        assertEquals(810, u.totalGoldIncome, 0.001);
        // A further call after SUCCESS pays nothing more.
        call("getEvaluationDetail", "orderSn", SN);
        assertEquals(186.5, u.money, 0.001);   // refunded once
    }
}
