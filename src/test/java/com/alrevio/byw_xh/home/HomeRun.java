package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.util.UserState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen reached as a user would, and the screens it starts. */
abstract class HomeRun extends AppRun {
    static final String PHONE = "13800000001";

    /** MainActivity's controller, for its lifecycle (see mainLoggedIn). */
    ActivityController<MainActivity> main;

    /** Starts the app with buyer01's stored token: the launcher opens MainActivity. */
    Activity mainLoggedIn() throws Exception {
        grantPermissions();
        loggedIn(PHONE);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Intent intent = started();
        assertEquals(MainActivity.class.getName(), screen(intent));
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return main.get();
    }

    /** MainActivity while logged out (no token, not logged in). */
    Activity mainLoggedOut() throws Exception {
        UserState.getInstance().setIsLogin(false);
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** A tap whose effect stays on the main thread (no request): runs the main looper until idle. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
