/*
 * Checks where each home tile leads. The task-hall tiles start ActivityMissionActivity with an
 * OrderType extra, and the other tiles start their own activities. When logged out, the gated
 * tiles lead to LoginActivity instead. assertHall and assertOpens both tap a tile and read the
 * Intent that tap started.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.content.Intent;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.OrderSystemActivity;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.ui.activity.home.BoundleAccountActivity;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;
import com.alrevio.byw_xh.ui.activity.home.NoticeActivity;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeTilesTest extends HomeRun {

    /** Each home tile opens its screen; the task halls carry their OrderType. */
    @Test
    public void tilesOpenTheirScreens() throws Exception {
        Activity main = mainLoggedIn();
        assertHall(main, R.id.ll_taobao_suadan, "0");
        assertHall(main, R.id.ll_jingdong_suadan, "3");
        assertHall(main, R.id.ll_pdd_suadan, "2");
        // This hall sends OrderType "3", the same as ll_jingdong_suadan, so only the tile tells
        // them apart.
        assertHall(main, R.id.ll_look_through, "3");
        assertOpens(main, R.id.ll_novice_bind, BoundleAccountActivity.class);
        assertOpens(main, R.id.ll_ollie, CourseActivity.class);
        assertOpens(main, R.id.ll_notice, NoticeActivity.class);
        assertOpens(main, R.id.ll_ordersystem, OrderSystemActivity.class);
    }

    /** Login gate: logged out, binding and the look-through hall open the login screen; the other halls open. */
    @Test
    public void loggedOutGatedTilesOpenLogin() throws Exception {
        Activity main = mainLoggedOut();
        assertOpens(main, R.id.ll_novice_bind, LoginActivity.class);
        assertOpens(main, R.id.ll_look_through, LoginActivity.class);
        // A hall outside the gate still opens with its type while logged out.
        assertHall(main, R.id.ll_taobao_suadan, "0");
    }

    /**
     * tap idles the main looper, so the tile's start has happened before started() reads it; the
     * extra is compared as a String.
     */
    private void assertHall(Activity main, int tile, String orderType) throws Exception {
        tap(main, tile);
        Intent intent = started();
        assertEquals(ActivityMissionActivity.class.getName(), screen(intent));
        assertEquals(orderType, intent.getStringExtra("OrderType"));
    }

    /**
     * Compares class names, because the started Intent only names its target component.
     */
    private void assertOpens(Activity main, int tile, Class<?> screen) throws Exception {
        tap(main, tile);
        assertEquals(screen.getName(), screen(started()));
    }
}
