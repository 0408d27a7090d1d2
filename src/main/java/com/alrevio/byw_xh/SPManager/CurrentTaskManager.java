package com.alrevio.byw_xh.SPManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrevio.byw_xh.MyApp;

/**
 * Caches the step JSON of one order at a time. Caching a step for another orderSn drops every
 * step cached for the previous order.
 */
public class CurrentTaskManager {

    private static CurrentTaskManager instance;
    private final SharedPreferences sp;

    private CurrentTaskManager() {
        sp = MyApp.getAppContext().getSharedPreferences("CurrentTask", Context.MODE_PRIVATE);
    }

    public static synchronized CurrentTaskManager getInstance() {
        if (instance == null) {
            instance = new CurrentTaskManager();
        }
        return instance;
    }

    public void setOrderCache(String orderSn, String step, String json) {
        SharedPreferences.Editor editor = sp.edit();
        if (!getOrderSn().equals(orderSn)) {
            editor.clear().putString("orderSn", orderSn);
        }
        editor.putString("step" + step, json).apply();
    }

    /**
     * The cached order's number, or "" when nothing is cached.
     */
    public String getOrderSn() {
        return sp.getString("orderSn", "");
    }

    /**
     * The JSON cached for step of the current order, or "" when none.
     */
    public String getOrderJson(String step) {
        return sp.getString("step" + step, "");
    }
}
