/*
 * Checks the centre tab of MainActivity in three ways. First, its header is filled from the
 * backend and refreshed after a return. Second, its entries start CenterActivity with a string
 * key, or their own screens. Third, entries behind the login gate lead to LoginActivity when
 * logged out. Every test reaches the main screen through HomeRun and switches tabs with click.
 * Entries are opened with tap, which only idles the main looper, and started() then gives the
 * Intent each tap launched.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.OrderSystemActivity;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.util.UserManager;

import org.junit.Test;

import java.util.Arrays;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CentreTabTest extends HomeRun {

    /** The centre tab shows the user's name, golds and money, reloaded when the user comes back to it. */
    @Test
    public void centreShowsUserCentreAndReloadsOnReturn() throws Exception {
        Activity main = mainLoggedIn();
        click(main, R.id.tv_tab_center);
        assertEquals("个人中心", text(main, R.id.tv_toolbar_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_toolbar_title).getVisibility());
        assertEquals("buyer01", text(main, R.id.tv_center_username));
        assertEquals("300", text(main, R.id.tv_center_golds));
        assertEquals("120.50", text(main, R.id.tv_center_money));
        assertEquals("800", text(main, R.id.tv_totalGoldIncome));
        assertEquals("13800000001", UserManager.getInstance().getMobile());

        // Edits the backend's record so the reload can be told apart from the first load: golds go
        // from 300 to 350 and money from 120.50 to 80.00.
        Backend.User user = backend.userByPhone(PHONE);
        user.golds = 350;
        user.money = 80;
        tap(main, R.id.btn_center_bill);
        assertEquals(CenterActivity.class.getName(), screen(started()));
        // Stopping and then restarting the MainActivity controller plays the return from
        // CenterActivity; settle lets the reload's reply fill the header.
        this.main.pause().stop();
        this.main.restart().start().resume();
        settle();
        assertEquals("350", text(main, R.id.tv_center_golds));
        // Money is shown with two decimals, so 80 reads "80.00", while golds are shown as a whole
        // number.
        assertEquals("80.00", text(main, R.id.tv_center_money));

        // Left before the next reload arrives: the late reply has no screen to fill.
        leftBeforeReplies(() -> this.main.pause().stop().restart().start().stop().destroy());
    }

    /** Each entry opens CenterActivity with its key (personal info: "10"), or its own screen. */
    @Test
    public void entriesOpenTheirPages() throws Exception {
        Activity main = mainLoggedIn();
        click(main, R.id.tv_tab_center);
        // The two arrays run in parallel, so entries[i] must send keys[i]; adding or reordering an
        // entry means changing both arrays.
        int[] entries = {R.id.btn_center_withdraw, R.id.btn_center_bill, R.id.ll_center_violation_record,
                R.id.ll_center_query, R.id.ll_center_recommend, R.id.ll_center_message, R.id.ll_center_problem,
                R.id.ll_center_violation_punish, R.id.ll_center_call, R.id.ll_center_person, R.id.ll_center_setting,
                R.id.ll_center_bank};
        String[] keys = {"0", "1", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            Intent intent = started();
            assertEquals(CenterActivity.class.getName(), screen(intent));
            assertEquals(keys[i], intent.getStringExtra("key"));
        }
        // These two entries start their own activities, not CenterActivity, so no key is checked.
        tap(main, R.id.ll_center_manager_account);
        assertEquals(BoundleAccountActivity.class.getName(), screen(started()));
        tap(main, R.id.ll_center_ordersystem);
        assertEquals(OrderSystemActivity.class.getName(), screen(started()));
    }

    /** Login gate: logged out, query, settings and work orders open; the rest (personal info too) open the login screen. */
    @Test
    public void loggedOutEntriesBehindTheGateOpenLogin() throws Exception {
        Activity main = mainLoggedOut();
        click(main, R.id.tv_tab_center);
        // Withdraw, personal info, account management and bank card are gated, and each tap must
        // start LoginActivity instead of its page.
        for (int entry : new int[]{R.id.btn_center_withdraw, R.id.ll_center_person, R.id.ll_center_manager_account,
                R.id.ll_center_bank}) {
            tap(main, entry);
            assertEquals(LoginActivity.class.getName(), screen(started()));
        }
        // Query and settings still reach CenterActivity with keys 4 and 11 while logged out.
        tap(main, R.id.ll_center_query);
        assertEquals("4", started().getStringExtra("key"));
        tap(main, R.id.ll_center_setting);
        assertEquals("11", started().getStringExtra("key"));
        tap(main, R.id.ll_center_ordersystem);
        assertEquals(OrderSystemActivity.class.getName(), screen(started()));
    }

    /**
     * Reads a view's current text as a String, and TabsTest reuses it; it fails with an exception
     * if the id is absent or is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
