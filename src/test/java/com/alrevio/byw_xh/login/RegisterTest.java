/*
 * Drives the register form reached from the login screen that LoginRun.startApp opens, reading the
 * SMS and image codes back from the backend fake instead of from the screen. Each test then checks
 * both sides: what the form shows and what user record the backend holds for the phone.
 */
package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class RegisterTest extends LoginRun {
    /** Register with SMS and image codes, back on the login screen, then log in with the new account. */
    @Test
    public void registerThenLogin() throws Exception {
        // The register form and, after success, the login form are both found on this one
        // activity, so a single reference serves the whole test.
        Activity a = startApp();
        click(a, R.id.tv_login_register);
        type(a, R.id.et_register_username, "newbie");
        type(a, R.id.et_register_mobile, "13900000009");
        click(a, R.id.btn_register_code);
        ImageView image = a.findViewById(R.id.iv_register_code);
        // The image code comes with the reply to the code request, so a non-null drawable means
        // that reply has arrived.
        waitFor(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_register_verification_code).getVisibility());
        // The second argument is the code's purpose: "0" for registering, against "1" for phone
        // login and "4" for a reset in the other tests.
        type(a, R.id.et_register_code, backend.lastSmsCode("13900000009", "0"));
        type(a, R.id.et_register_code_image, backend.lastImageCode("13900000009"));
        type(a, R.id.et_register_password, "pass99");
        type(a, R.id.et_register_qq, "123456789");
        click(a, R.id.btn_register);
        waitFor(() -> "注册成功".equals(toast()));
        // A null button means the register form has left the activity, which is why the login
        // fields can be typed into next.
        assertNull(a.findViewById(R.id.btn_register));
        assertEquals("123456789", backend.userByPhone("13900000009").qqNumber);

        type(a, R.id.et_login_code_account, "newbie");
        type(a, R.id.et_login_code_password, "pass99");
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class, next().getClass());
    }

    /** A phone already registered is refused when the code is asked for; no image code row appears. */
    @Test
    public void registeredPhoneRefused() throws Exception {
        Activity a = startApp();
        click(a, R.id.tv_login_register);
        type(a, R.id.et_register_mobile, "13800000001");
        click(a, R.id.btn_register_code);
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_register_verification_code).getVisibility());
        assertNull(backend.lastSmsCode("13800000001", "0"));
    }

    /** A wrong image code is refused (the screen shows no reason); nobody is registered. */
    @Test
    public void wrongImageCodeRefused() throws Exception {
        Activity a = startApp();
        click(a, R.id.tv_login_register);
        type(a, R.id.et_register_username, "newbie");
        type(a, R.id.et_register_mobile, "13900000009");
        click(a, R.id.btn_register_code);
        waitFor(() -> backend.lastImageCode("13900000009") != null);
        type(a, R.id.et_register_code, backend.lastSmsCode("13900000009", "0"));
        type(a, R.id.et_register_code_image, "x");
        type(a, R.id.et_register_password, "pass99");
        type(a, R.id.et_register_qq, "123456789");
        click(a, R.id.btn_register);
        // With no toast to wait on, the test waits for the RetrofitLog line holding both "<-- "
        // and doRegister, the logged reply; asserting before it would pass whether or not the code
        // was checked.
        waitFor(() -> ShadowLog.getLogsForTag("RetrofitLog").stream().anyMatch(l -> l.msg.contains("<-- ") && l.msg.contains("doRegister")));
        assertNotNull(a.findViewById(R.id.btn_register));
        assertNull(backend.userByPhone("13900000009"));
    }
}
