package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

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

    /** Startup goes on without what it asks first: refused permissions (a toast says so) or a failed version check. */
    @Test
    public void refusedPermissionsOrVersionCheckStillStart() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Intent ask = started();
        Activity permissions = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        String[] asked = ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        for (String p : asked) {   // refused, but not for good: the system may ask again
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        started();   // the system's permission dialog; the user refuses
        permissions.onRequestPermissionsResult(1, asked, refused);
        assertEquals(LoginActivity.class, next().getClass());
        assertEquals("拒绝权限可能会影响app使用", toast());

        backend.on("getVersion", false, c -> { throw new Backend.Fail("系统维护中"); });
        assertEquals(LoginActivity.class, startApp().getClass());
    }

    /** Launched from its icon into a task that already runs the app: it closes and opens nothing. */
    @Test
    public void relaunchIntoRunningTaskOpensNothing() throws Exception {
        loggedIn("13800000001");
        grantPermissions();
        ActivityController<LoadingActivity> relaunch = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(relaunch.get()).setIsTaskRoot(false);
        relaunch.setup();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertTrue(relaunch.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
