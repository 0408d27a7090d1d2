package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.Button;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.server.ScreenShotService;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floating screenshot. A device grants the capture; Robolectric cannot take the frame itself. */
public class ScreenshotTest extends MissionRun {

    /** With the overlay allowed, the hall asks for the capture consent; granting it starts the service, whose button floats. */
    @Test
    public void consentStartsFloatingScreenshot() throws Exception {
        Activity hall = hall();
        assertEquals("com.android.systemui.mediaprojection.permission.MediaProjectionPermissionActivity",
                consent.getComponent().getClassName());
        shadowOf(hall).receiveResult(consent, Activity.RESULT_OK, new Intent());
        settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ScreenShotService.class.getName(), service.getComponent().getClassName());
        assertTrue(UserState.getInstance().isIsShotScreen());
        assertNotNull(ScreenShotService.mResultData);

        Robolectric.buildService(ScreenShotService.class, service).create();
        assertTrue(floatingTexts().contains("截屏"));

        // Coming back to the hall does not ask again while the capture runs.
        backToHall();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Without the overlay permission the hall shows the notice; its button opens the overlay settings. Refusing the capture starts nothing. */
    @Test
    @Config(shadows = DeviceAppOps.class)
    public void noOverlayShowsNoticeAndRefusalStartsNothing() throws Exception {
        AppOpsManager ops = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(24, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        ShadowSettings.setCanDrawOverlays(false);
        Activity hall = hallOpened();
        Dialog notice = dialog("小蜜蜂做任务一定要开启悬浮窗截图哦");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        notice.findViewById(R.id.btn_notice_commit).performClick();
        settle();
        Intent settings = started();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.alrevio.byw_xh", settings.getDataString());

        // The user allows the overlay and comes back: the hall asks for the capture, which the user refuses.
        shadowOf(ops).setMode(24, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        backToHall();
        Intent again = started();
        shadowOf(hall).receiveResult(again, Activity.RESULT_CANCELED, null);
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(UserState.getInstance().isIsShotScreen());
    }

    /** The device answers the app's overlay check (AppOpsManager.checkOp) from the modes set. */
    @Implements(AppOpsManager.class)
    public static class DeviceAppOps extends ShadowAppOpsManager {
        @Implementation
        protected int checkOp(int op, int uid, String packageName) {
            return checkOpNoThrow(op, uid, packageName);
        }
    }

    private static List<String> floatingTexts() {
        List<String> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v instanceof Button) out.add(((Button) v).getText().toString());
        }
        return out;
    }
}
