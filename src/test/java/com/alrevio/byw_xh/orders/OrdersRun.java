package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.TestDemo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.Backend;
import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screens reached as a user would: log in, the orders tab, the Taobao orders; Home's work-order tile. */
abstract class OrdersRun extends AppRun {
    static final String PHONE = "13800000001";

    Backend.User buyer() {
        return backend.userByPhone(PHONE);
    }

    /** buyer01 takes the mission with an approved Taobao buyer account of the top level, through the backend's TakeOrder call. */
    Missions.Order take(String orderSn) throws Exception {
        if (buyer().buyerAccounts.isEmpty()) {
            Map<String, Object> a = new HashMap<>();
            a.put("buyerAccountId", "101");
            a.put("accountName", "tb_zhang");
            a.put("accountLevel", "11");
            a.put("platform", "1");
            a.put("auditStatus", "2");
            buyer().buyerAccounts.add(a);
        }
        Map<String, Object> p = new HashMap<>();
        p.put("orderSn", orderSn);
        p.put("accountId", "101");
        assertEquals("200", call("TakeOrder", p).get("code"));
        return Missions.order(backend, buyer(), orderSn);
    }

    /** Moves the order on as a later flow (payment, shipping, review, refund) would. */
    static Missions.Order move(Missions.Order o, int status) {
        o.status = status;
        o.statusMs = System.currentTimeMillis();
        return o;
    }

    /** A call to the backend as buyer01's app would make it: {"data": encrypted params}; the answer's JSON. */
    @SuppressWarnings("unchecked")
    Map<String, Object> call(String name, Map<String, Object> params) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(backend.baseUrl + name).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestProperty("token", backend.issueToken(buyer()));
        Map<String, Object> body = new HashMap<>();
        body.put("data", TestDemo.encryption(Backend.GSON.toJson(params)));
        try (OutputStream out = con.getOutputStream()) {
            out.write(Backend.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = con.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return Backend.GSON.fromJson(s.useDelimiter("\\A").next(), Map.class);
        }
    }

    /** The main screen, once the app has started. */
    Activity main;

    /** The main screen with buyer01's stored token (as the launcher opens it after login). */
    Activity home() throws Exception {
        loggedIn(PHONE);
        main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return main;
    }

    /** The orders tab's Taobao tile: my mission orders. */
    Activity myOrders() throws Exception {
        home();
        click(main, R.id.tv_tab_schedule);
        click(main, R.id.ll_order_taobao);
        return next();
    }

    /** Home's work-order tile: the work-order list (the app started first if needed). */
    Activity workOrders() throws Exception {
        if (main == null) home();
        click(main, R.id.tv_tab_home);
        click(main, R.id.ll_ordersystem);
        return next();
    }

    /** buyer01 files a work order on the order through the backend's createOrder call (two stored pictures). */
    void file(String orderSn, int workOrderType, int problemType, String description) throws Exception {
        Map<String, Object> p = new HashMap<>();
        p.put("workOrderType", workOrderType);
        p.put("activitySubOrderSn", orderSn);
        p.put("problemType", problemType);
        p.put("problemDescription", description);
        p.put("platformSystemImg", backend.storeFile("left.png", new byte[]{1}));
        p.put("taobaoSystemImg", backend.storeFile("right.png", new byte[]{2}));
        assertEquals("200", call("createOrder", p).get("code"));
    }

    /** The view of the work-order list tab's fragment. */
    static View fragment(Activity a, Class<?> cls) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static TabLayout.Tab tab(Activity a, int i) {
        return ((TabLayout) a.findViewById(R.id.tl_my_order)).getTabAt(i);
    }

    /** A tab's title and count, as shown. */
    static String tabText(Activity a, int i) {
        return String.join("", texts(tab(a, i).getCustomView()));
    }

    /** All the rows of the list under the view (laid out in full for a moment, then back to its size on screen). */
    static List<View> rows(View parent) {
        RecyclerView rv = list(parent);
        int w = rv.getWidth(), h = rv.getHeight();
        layout(rv, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        layout(rv, w, h);
        return out;
    }

    static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
    }

    /** The row showing the text. */
    static View row(View parent, String text) {
        for (View row : rows(parent)) if (texts(row).contains(text)) return row;
        throw new AssertionError("no row shows " + text);
    }

    /** Swipes the list up to its end (the next page loads). */
    void scrollToEnd(View parent) throws Exception {
        RecyclerView rv = list(parent);
        assertTrue("the list is on screen", rv.getHeight() > 0);
        rv.scrollBy(0, 100000);
        settle();
    }

    /** Pulls the list down (the list refreshes). */
    void pullToRefresh(View parent) throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list(parent).getParent();
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        settle();
    }

    /** A tap whose effect stays on the device (no request): the main thread runs what it posted. */
    void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap that sends a request: its answer is handled before this returns. */
    void send(View v) throws Exception {
        v.performClick();
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the item in the single-choice dialog shown last. */
    void choose(String item) throws Exception {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(d).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(d).clickOnItem(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

}
