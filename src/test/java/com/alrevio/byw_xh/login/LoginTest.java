package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends LoginRun {
    /** Account and password: MainActivity opens and the token the server issued is stored. */
    @Test
    public void accountLogin() throws Exception {
        Activity login = startApp();
        type(login, R.id.et_login_code_account, "buyer01");
        type(login, R.id.et_login_code_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class, next().getClass());
        assertTrue(login.isFinishing());
        assertTrue(storedTokenValid());
    }

    /** A wrong password shows the server's reason and stays on the login screen. */
    @Test
    public void wrongPasswordShowsReason() throws Exception {
        Activity login = startApp();
        type(login, R.id.et_login_code_account, "13800000001");
        type(login, R.id.et_login_code_password, "12345");
        click(login, R.id.btn_login);
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** An empty account shows its prompt and sends nothing. */
    @Test
    public void emptyAccountSendsNothing() throws Exception {
        int[] sent = {0};
        backend.on("doLogin", false, c -> { sent[0]++; throw new Backend.Fail("x"); });
        Activity login = startApp();
        type(login, R.id.et_login_code_password, "123456");
        click(login, R.id.btn_login);
        assertEquals("请填写用户账号", toast());
        assertEquals(0, sent[0]);
    }

    /** Phone and SMS code: the code button counts down from 60 s, a wrong code is refused, the right one logs in. */
    @Test
    public void phoneLogin() throws Exception {
        Activity login = startApp();
        TabLayout tabs = login.findViewById(R.id.tl_login);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_mobile).getVisibility());
        type(login, R.id.et_login_mobile_account, "13800000001");
        click(login, R.id.tv_login_mobile_code);
        TextView button = login.findViewById(R.id.tv_login_mobile_code);
        waitFor(() -> button.getText().toString().startsWith("重新获取（"));
        assertTrue(button.getText().toString().matches("重新获取（(60|59)\\)秒"));
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        String code = backend.lastSmsCode("13800000001", "1");
        type(login, R.id.et_login_mobile_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_login_mobile_code, code);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class, next().getClass());
        assertTrue(storedTokenValid());
    }

    /** Back once shows the hint; twice within 2 s leaves the app; after 2 s the hint shows again. */
    @Test
    public void backTwiceLeaves() throws Exception {
        Activity login = startApp();
        pressBack(login);
        assertEquals("再按一次退出", toast());
        assertFalse(login.isFinishing());
        Thread.sleep(2100); // LoginActivity reads System.currentTimeMillis (not instrumented: the real clock)
        pressBack(login);
        assertFalse(login.isFinishing());
        pressBack(login);
        assertTrue(login.isFinishing());
        assertTrue(loading.isFinishing());
    }
}
