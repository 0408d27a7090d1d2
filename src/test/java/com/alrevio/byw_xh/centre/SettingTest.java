/*
 * Exercises the settings page (key "11"): account fields and cache clearing, the
 * floating-screenshot switch, and logging out. The switch depends on the overlay permission, which
 * overlay() fakes. It puts a dynamic proxy over IAppOpsService in AppOpsManager's mService field.
 * The proxy answers the op-24 checks and passes every other call to the real service. overlay()
 * must run before the switch is tapped.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.server.ScreenShotService;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends CentreRun {
    /**
     * The op number the proxy matches against the first argument of a checkOperation call.
     */
    static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * Whether the device lets the app draw over other apps (the overlay permission). The app asks AppOpsManager's
     * hidden checkOp(int, int, String), which Robolectric answers from its app-ops service stub: that answers here.
     */
    void overlay(boolean allowed) throws Exception {
        AppOpsManager ops = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        // The real service is kept so that all other calls can be forwarded to it.
        Field field = AppOpsManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        Object service = field.get(ops);
        // The interface is internal, so it is loaded by name.
        Class<?> type = Class.forName("com.android.internal.app.IAppOpsService");
        field.set(ops, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Any method whose name starts with checkOperation is caught, but only for op 24.
            if (method.getName().startsWith("checkOperation") && (Integer) args[0] == OP_SYSTEM_ALERT_WINDOW) {
                return allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED;
            }
            // Every other call goes to the real service unchanged.
            return method.invoke(service, args);
        }));
    }

    /** The account's level, phone, QQ; the app version; clearing the cache empties it and its size. */
    @Test
    public void accountVersionAndCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        // 3 × 1024 = 3072 bytes, which the page shows as 3.00KB.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        Activity a = centre("11");
        assertEquals("设置", title(a));
        assertEquals("白银会员", text(a, R.id.tv_membership_level));
        assertEquals(PHONE, text(a, R.id.tv_member_account));
        assertEquals("10001", text(a, R.id.tv_bundle_qq));
        assertEquals(PHONE, text(a, R.id.tv_userInfo_contact));
        assertEquals("(当前版本1.0)", text(a, R.id.tv_app_version));
        assertEquals("3.00KB", text(a, R.id.tv_app_cash));
        click(a, R.id.ll_app_cash);
        assertEquals("缓存已清理", toast());
        // After clearing, the size text is empty rather than a zero size.
        assertEquals("", text(a, R.id.tv_app_cash));
        assertFalse(cached.exists());
    }

    /**
     * Floating screenshot: without the overlay permission the switch opens the app's permission page and turns
     * back off; with it, the capture consent starts ScreenShotService, and switching off stops it.
     */
    @Test
    public void floatingScreenshotSwitch() throws Exception {
        // Permission is denied before the page opens.
        overlay(false);
        Activity a = centre("11");
        SwitchCompat sw = a.findViewById(R.id.sc_btn_float);
        assertFalse(sw.isChecked());
        tap(sw);
        assertEquals("请设置悬浮窗权限", toast());
        // Without the permission, the app opens the system's app-details settings page.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertFalse(sw.isChecked());

        // Permission is granted on the same page; the next tap takes the consent path.
        overlay(true);
        tap(sw);
        assertEquals("悬浮窗在右上角", toast());
        ShadowActivity.IntentForResult consent = shadowOf(a).getNextStartedActivityForResult();
        // The capture consent is answered with RESULT_OK and an intent with the action "granted",
        // so the test can find it again in the service.
        shadowOf(a).receiveResult(consent.intent, Activity.RESULT_OK, new Intent("granted"));
        settle();
        assertEquals(ScreenShotService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(UserState.getInstance().isIsShotScreen());
        // The service holds the very intent the consent result carried.
        assertEquals("granted", ScreenShotService.mResultData.getAction());

        // Switching off stops ScreenShotService.
        tap(sw);
        assertEquals(ScreenShotService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * Log out: the server forgets the token, the login screen opens as a new task (Back there does not return:
     * it asks to press again to leave); logged out, the row logs in.
     */
    @Test
    public void logOutThenRowLogsIn() throws Exception {
        Activity a = centre("11");
        // The token is kept so the test can check afterwards that the server rejects it.
        String token = UserManager.getInstance().getToken();
        assertEquals("退出账号", text(a, R.id.btn_loginOut));
        click(a, R.id.btn_loginOut);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen starts with FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserManager.getInstance().getToken());
        assertFalse(UserState.getInstance().isIsLogin());
        assertEquals("登录", text(a, R.id.btn_loginOut));
        // The old token is set again only for this call; 401 shows the server forgot it.
        UserManager.getInstance().setToken(token);
        assertEquals("401", RetrofitHelper.getInstance().getApi().getUserInfo().blockingFirst().getCode());
        // The token is emptied again so the rest of the test runs logged out.
        UserManager.getInstance().setToken("");

        Activity loginScreen = open(login);
        // A full Back press (down, then up) on the login screen.
        loginScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loginScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", toast());
        assertFalse(loginScreen.isFinishing());

        // Logged out, the row now reads 登录; tapping it finishes settings and opens LoginActivity.
        click(a, R.id.btn_loginOut);
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class, next().getClass());
    }
}
