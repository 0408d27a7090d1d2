package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.weight.StepProgressView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The centre's pages: CenterActivity opened as CenterFragment's entries open it (the entries themselves are the
 * centre tab's tests), then driven as a user would.
 */
abstract class CentreRun extends AppRun {
    static final String PHONE = "13800000001";

    /**
     * buyer01 logged in (as the launcher leaves it with a stored token), on the page CenterFragment's entry opens:
     * CenterActivity with the entry's key.
     */
    Activity centre(String key) throws Exception {
        loggedIn(PHONE);
        UserState.getInstance().setIsLogin(true);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        return open(new Intent(RuntimeEnvironment.getApplication(), CenterActivity.class).putExtras(bundle));
    }

    Backend.User user() {
        return backend.userByPhone(PHONE);
    }

    /** A card bound beforehand (as BundleBanks stores it). */
    void cardBound() {
        Map<String, Object> bank = new HashMap<>();
        bank.put("accountName", "张三");
        bank.put("accountNumber", "6222020200112233446");
        bank.put("userPhone", PHONE);
        bank.put("bankId", "1");
        user().bank = bank;
    }

    /** The hour in GMT+8, read from the clock as WithdrawFragment.checkTime reads it. */
    static int hourGmt8() {
        SimpleDateFormat f = new SimpleDateFormat("HH");
        f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return Integer.parseInt(f.format(new Date()));
    }

    static String title(Activity a) {
        return text(a, R.id.tv_toolbar_title);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** What the page below the toolbar shows. */
    static List<String> page(Activity a) {
        return texts(a.findViewById(R.id.ll_center));
    }

    /** The row on screen that shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Scrolls the list to its end, as a user swiping up (the next page loads). */
    void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollBy(0, 100000);
        settle();
    }

    void tap(View v) throws Exception {
        v.performClick();
        settle();
    }

    /** Taps a view whose work stays on the screen (no request): runs the main thread's pending work and animations. */
    static void tapLocal(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The text of the withdrawal page's notice dialog on screen, if any. */
    static String notice() {
        String text = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_pay_notice) != null) text = text(d.getWindow().getDecorView(), R.id.tv_pay_notice);
        }
        return text;
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** What a progress ring or bar (StepProgressView) draws as its text: "value/max". */
    static String drawn(View v) throws Exception {
        Field value = StepProgressView.class.getDeclaredField("value");
        Field max = StepProgressView.class.getDeclaredField("maxStepNum");
        value.setAccessible(true);
        max.setAccessible(true);
        return Math.round(value.getFloat(v)) + "/" + max.getInt(v);
    }
}
