package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.SPManager.CurrentTaskManager;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.ui.activity.mission.ActivityMissionActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mission screens reached as a user would: log in, Home, the task hall. */
abstract class MissionRun extends AppRun {
    static final String PHONE = "13800000001";

    /** Gives buyer01 an approved Taobao buyer account (as the binding screens and staff review would). */
    void account(String id, String name, int level) {
        Map<String, Object> a = new HashMap<>();
        a.put("buyerAccountId", id);
        a.put("accountName", name);
        a.put("accountLevel", String.valueOf(level));
        a.put("auditStatus", "2");
        a.put("platform", "1");
        backend.userByPhone(PHONE).buyerAccounts.add(a);
    }

    /** Starts the app with buyer01's stored token; the launcher opens MainActivity. */
    Activity home() throws Exception {
        grantPermissions();
        loggedIn(PHONE);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The screen-capture consent the hall asked for when it opened (see hall()). */
    Intent consent;

    @Before
    public void freshProcess() throws Exception {
        // A new app process: no capture running, no cached step data from an earlier run.
        UserState.getInstance().setIsShotScreen(false);
        Field f = CurrentTaskManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The hall's lifecycle (to leave it and come back). */
    ActivityController<? extends Activity> hallScreen;

    /** Home's Taobao tile opens the task hall; it asks for the screen-capture consent at once. */
    Activity hall() throws Exception {
        Activity hall = hallOpened();
        consent = started();
        return hall;
    }

    Activity hallOpened() throws Exception {
        Activity main = home();
        click(main, R.id.ll_taobao_suadan);
        Intent intent = started();
        assertEquals(ActivityMissionActivity.class.getName(), intent.getComponent().getClassName());
        hallScreen = Robolectric.buildActivity(ActivityMissionActivity.class, intent).setup();
        settle();
        return hallScreen.get();
    }

    /** The user leaves the hall for another screen and comes back to it. */
    void backToHall() throws Exception {
        hallScreen.pause().stop().restart().start().resume();
        settle();
    }

    /** The hall's row of that mission. */
    static View row(Activity hall, String orderSn) {
        for (View row : rows(list(hall.findViewById(R.id.ervo_activity_mission)))) {
            if (texts(row).contains(orderSn)) return row;
        }
        throw new AssertionError("no row " + orderSn);
    }

    /** The dialog on screen that shows the text. */
    static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        throw new AssertionError("no dialog showing " + text);
    }

    /** Taps the mission's "take" button and the tip dialog's button: the mission screen opens. */
    Activity open(Activity hall, String orderSn) throws Exception {
        row(hall, orderSn).findViewById(R.id.btn_get_mission).performClick();
        settle();
        dialog("温馨提示").findViewById(R.id.btn_mission_order_click).performClick();
        return next();
    }

    /** On the account screen, picks the account and confirms. */
    void take(Activity look, String accountName) throws Exception {
        for (View row : rows((RecyclerView) look.findViewById(R.id.rv_choice_account))) {
            if (texts(row).contains(accountName)) row.findViewById(R.id.rb_item_buyer_account).performClick();
        }
        click(look, R.id.btn_choice_account_confirm);
    }

    /** Lets the step's wait run out (the app's countdown runs on the device clock). */
    void waitOut(long seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /** A user's tap: only an enabled button can be tapped. */
    void tap(Activity a, int id) throws Exception {
        assertTrue("enabled", a.findViewById(id).isEnabled());
        click(a, id);
    }

    /** buyer01 (with an approved account) takes the mission in the hall: the mission screen, on its detail step. */
    Activity taken(String orderSn) throws Exception {
        account("101", "tb_zhang", 3);
        Activity look = open(hall(), orderSn);
        take(look, "tb_zhang");
        assertEquals("活动详情", title(look));
        return look;
    }

    /** The mission screen opened at a step, as My Orders resumes an interrupted mission. */
    Activity resume(String orderSn, String orderType, int step) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), MissionLookThroughActivity.class)
                .putExtra("missionOrderSn", orderSn).putExtra("missionOrderType", orderType).putExtra("activityStep", step));
    }

    Missions.Order order(String orderSn) {
        return Missions.order(backend, backend.userByPhone(PHONE), orderSn);
    }

    /** The step waits the app keeps (SharedPreferences "GlanceOver", orderSn + step). */
    static String waitSaved(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GlanceOver", 0).getString(key, "");
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    /** Picks a picture for each slot of a picture grid (tap the slot, the picker returns a file). */
    void pickAll(Activity a, RecyclerView grid, String name) throws Exception {
        for (View cell : rows(grid)) {
            cell.findViewById(R.id.iv_shop_request).performClick();
            settle();
            pick(a, name);
        }
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows of a list, laid out. */
    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }
}
