package com.alrevio.byw_xh;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrevio.byw_xh.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in backend on a loopback port, and the app driven as a user would. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppRun {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (System.getProperty("applog") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        backend = new Backend().start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The device grants the launcher's permissions (AndPermission also reads the contacts to check). */
    protected void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartApp.PERMISSIONS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return new MatrixCursor(p); }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Runs the main looper until the condition holds (the app's requests run on io threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    /** Lets pending requests and main-thread work finish. */
    protected void settle() throws Exception {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * The user opens and leaves a screen while the app's requests are held, so their replies arrive after it is
     * gone; an exception they then throw (a crash on a device) fails the test.
     */
    protected void leftBeforeReplies(Runnable openAndLeave) throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        Schedulers.single().scheduleDirect(() -> {
            try {
                left.await();
            } catch (InterruptedException ignored) {
            }
        });
        try {
            openAndLeave.run();
        } finally {
            left.countDown();
            RxJavaPlugins.reset();
        }
        settleWithoutCrash();
    }

    private void settleWithoutCrash() throws Exception {
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        if (crash[0] != null) throw new AssertionError("the app crashed", crash[0]);
    }

    /** The next activity the app started, created and resumed as the system would. */
    protected Activity next() throws Exception {
        return open(started());
    }

    /** The intent of the next activity the app started, not created. */
    protected Intent started() throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The image picker returns a picture from the device (a real PNG file) to the screen that asked. */
    protected void pick(Activity a, String name) throws Exception {
        Intent picker = started();
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        settle();
    }

    protected Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Logs the user in as the app would after doLogin: the token stored by UserManager. */
    protected void loggedIn(String phone) {
        UserManager.getInstance().setToken(backend.issueToken(backend.userByPhone(phone)));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    protected void click(Activity a, int id) throws Exception {
        View v = a.findViewById(id);
        v.performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The texts a user sees on the screen. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The first list (RecyclerView) in the view or below it. */
    protected static RecyclerView list(View parent) {
        if (parent instanceof RecyclerView) return (RecyclerView) parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) parent).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
