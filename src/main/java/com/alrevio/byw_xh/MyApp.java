/*
 * Keeps the one Application instance in a static field when the process starts, then initialises
 * the app-wide singletons before any screen runs.
 */
package com.alrevio.byw_xh;

import android.app.Application;
import android.content.Context;

import com.alrevio.byw_xh.util.PhoneSystemUtil;
import com.alrevio.byw_xh.util.PreferenceManager;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getApplication() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The singletons below throw or complain from getInstance() until they are initialised.
        UserState.init(this);
        UserManager.init(this);
        PhoneSystemUtil.init(this);
        PreferenceManager.init(this);
    }
}
