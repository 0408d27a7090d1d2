package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoadingTest extends LoginRun {
    /** A valid stored token: version and audit status checked, auth flag set, MainActivity opens. */
    @Test
    public void validTokenOpensMain() throws Exception {
        loggedIn("13800000001");
        UserState.getInstance().setIsAuth(false);
        Activity screen = startApp();
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(UserState.getInstance().isIsAuth());
        assertTrue(UserState.getInstance().isIsLogin());
    }

    /** A token the server no longer accepts (expired) counts as logged out: the login screen opens. */
    @Test
    public void expiredTokenOpensLogin() throws Exception {
        loggedIn("13800000001");
        backend.expireTokens(backend.userByPhone("13800000001"));
        assertEquals(LoginActivity.class, startApp().getClass());
        assertFalse(UserState.getInstance().isIsLogin());
    }

    /** A forced update shows its text split at "|"; its only action opens the download, the app goes no further. */
    @Test
    public void forcedUpdate() throws Exception {
        backend.seed.getAsJsonObject("version").addProperty("version", "1.1");
        backend.seed.getAsJsonObject("version").addProperty("status", "2");
        grantPermissions();
        Activity a = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本\n修复了已知问题", ((TextView) dialog.findViewById(R.id.tv_update_version)).getText().toString());
        dialog.findViewById(R.id.ll_update_version).performClick();
        settle();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.example/app", view.getDataString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** An optional update can be skipped; the skipped version is not offered at the next start. */
    @Test
    public void skippedVersionNotOfferedAgain() throws Exception {
        backend.seed.getAsJsonObject("version").addProperty("version", "1.1");
        UserManager.getInstance().setToken("");
        grantPermissions();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本\n修复了已知问题", ((TextView) dialog.findViewById(R.id.tv_update_version_cancel)).getText().toString());
        dialog.findViewById(R.id.ll_version_update_cancel).performClick();
        assertEquals(LoginActivity.class, next().getClass());

        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(LoginActivity.class, next().getClass());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
