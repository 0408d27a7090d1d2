package com.alrevio.byw_xh.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** The binding jobs' tests: the app started with a stored token, Home, then the binding tile. */
abstract class BindingRun extends AppRun {
    static final String PHONE = "13800000001";

    Backend.User user() {
        return backend.userByPhone(PHONE);
    }

    /** LoadingActivity with a stored token opens MainActivity; its Home tile 新手绑定 opens BoundleAccountActivity. */
    Activity openBinding() throws Exception {
        grantPermissions();
        loggedIn(PHONE);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Activity main = next();
        click(main, R.id.ll_novice_bind);
        Activity a = next();
        waitFor(() -> !text(a, R.id.tv_account_wx_status).isEmpty() && !text(a, R.id.tv_account_audit_status).isEmpty());
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's title is the given one. */
    void title(Activity a, String title) throws Exception {
        waitFor(() -> title.equals(text(a, R.id.tv_toolbar_title)));
    }

    /** Taps and waits for the toast the tap brings. */
    void tapToast(Activity a, int id, String text) throws Exception {
        tapToast(a.findViewById(id), text);
    }

    void tapToast(View v, String text) throws Exception {
        int before = ShadowToast.shownToastCount();
        tap(v);
        waitFor(() -> ShadowToast.shownToastCount() > before && text.equals(toast()));
    }

    /** A tap: the main thread's work runs; the caller waits for any request it starts. */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an entry of a drop-down list. */
    static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system back key: the page before comes back. */
    static void back(Activity a) {
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A real picture (PNG) in the device's Pictures folder, where the picker looks. */
    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, Color.RED.getRGB());
        File f = new File(dir, name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * Answers the picker the app just started as a user would: it opens, the picture is tapped and
     * confirmed, and the picker's result goes back to the host activity (which then uploads it).
     */
    void pick(Activity host, File picture) throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (picture.getName().equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        tap(root.getChildAt(1));
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
