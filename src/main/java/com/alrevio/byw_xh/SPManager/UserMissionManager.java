package com.alrevio.byw_xh.SPManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrevio.byw_xh.MyApp;

/**
 * Caches a value per step of one order at a time. Caching a step for another orderSn drops every
 * step cached for the previous order. Unlike CurrentTaskManager the arguments come as
 * (step, value, orderSn).
 */
public class UserMissionManager {

    private static UserMissionManager instance;
    private final SharedPreferences sp;

    private UserMissionManager() {
        sp = MyApp.getAppContext().getSharedPreferences("UserMission", Context.MODE_PRIVATE);
    }

    public static synchronized UserMissionManager getInstance() {
        if (instance == null) {
            instance = new UserMissionManager();
        }
        return instance;
    }

    public void setOrderCache(String step, String value, String orderSn) {
        SharedPreferences.Editor editor = sp.edit();
        if (!sp.getString("orderSn", "").equals(orderSn)) {
            editor.clear().putString("orderSn", orderSn);
        }
        editor.putString("step" + step, value).apply();
    }
}
