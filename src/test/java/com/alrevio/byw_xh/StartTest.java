package com.alrevio.byw_xh;

import android.app.Activity;

import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppRun {
    /** The app starts: with its permissions granted and no stored token, the launcher opens the login screen. */
    @Test
    public void launcherOpensLoginWithoutToken() throws Exception {
        grantPermissions();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Activity screen = next();
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
