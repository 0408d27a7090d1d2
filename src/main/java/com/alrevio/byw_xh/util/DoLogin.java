package com.alrevio.byw_xh.util;

import android.content.Context;
import android.content.Intent;

import com.alrevio.byw_xh.MyApp;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;

/**
 * Opens the login screen. Callers check the login state first.
 */
public class DoLogin {

    public static void doLogin() {
        Context context = MyApp.getAppContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
