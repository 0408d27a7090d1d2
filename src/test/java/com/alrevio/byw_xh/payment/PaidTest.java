/*
 * Pays the browsed mission through the form, then taps back to home. The payment and look-through
 * activities finish, and MainActivity stays with a different HomeFragment instance showing.
 */
package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.main.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** After payment, "back to home" closes the mission screens and MainActivity shows a new home page. */
public class PaidTest extends PaymentRun {
    @Test
    public void backToHome() throws Exception {
        browsed();
        // The fragment is captured before paying so the later checks can tell it was replaced, not
        // reused.
        Fragment before = home();
        Activity pay = payment();
        fill(pay);
        click(pay, R.id.btn_payment_submit);
        assertEquals("支付成功", title(pay));

        click(pay, R.id.btn_mission_order_back_to_home);
        assertTrue(pay.isFinishing());
        assertTrue(look.isFinishing());
        assertTrue(!main.isFinishing());
        Fragment after = home();
        assertNotSame(before, after);
        assertTrue(after.isAdded() && after.isVisible());
        // The old fragment is detached from the activity.
        assertTrue(!before.isAdded());
    }

    /** MainActivity's home page (the HomeFragment it holds). */
    Fragment home() {
        // Each match overwrites found, so the last HomeFragment in the manager's list wins; if
        // none is found, null is returned.
        Fragment found = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) found = f;
        }
        return found;
    }
}
