package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.view.KeyEvent;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.ui.activity.LoadingActivity;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.UserManager;

import org.robolectric.Robolectric;

/** The login screen as the app opens it from the launcher (no valid token stored). */
abstract class LoginRun extends AppRun {
    protected Activity loading;

    protected Activity startApp() throws Exception {
        grantPermissions();
        loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        return next();
    }

    /** Whether the backend accepts the token the app has stored. */
    protected boolean storedTokenValid() {
        BaseResultEntity<String> r = RetrofitHelper.getInstance().getApi().getAudiStatus().blockingFirst();
        return "200".equals(r.getCode()) && !UserManager.getInstance().getToken().isEmpty();
    }

    protected void pressBack(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
