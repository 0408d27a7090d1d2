/*
 * Exercises the forgotten-password form opened from the login screen. One test resets with a real
 * SMS code and checks which password then logs in; the other checks that an unregistered phone and
 * a wrong code are both refused and the stored password is left alone.
 */
package com.alrevio.byw_xh.login;

import android.app.Activity;
import android.widget.TextView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ResetTest extends LoginRun {
    /** Reset a forgotten password with an SMS code; the old password no longer logs in, the new one does. */
    @Test
    public void forgotPassword() throws Exception {
        Activity a = startApp();
        click(a, R.id.tv_login_forget);
        assertEquals("忘记密码", ((TextView) a.findViewById(R.id.tv_toolbar_title)).getText().toString());
        type(a, R.id.et_reset_mobile, "13800000001");
        click(a, R.id.btn_reset_verificationCode);
        waitFor(() -> "发送验证码成功".equals(toast()));
        // "4" is the purpose the backend files reset codes under.
        type(a, R.id.et_reset_code, backend.lastSmsCode("13800000001", "4"));
        type(a, R.id.et_reset_password, "newpass1");
        type(a, R.id.et_reset_password2, "newpass1");
        click(a, R.id.btn_reset);
        // The login button must be back too, since the lines below type into the login form on
        // this same activity.
        waitFor(() -> "密码修改成功".equals(toast()) && a.findViewById(R.id.btn_login) != null);

        type(a, R.id.et_login_code_account, "buyer01");
        type(a, R.id.et_login_code_password, "123456");
        click(a, R.id.btn_login);
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.et_login_code_password, "newpass1");
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class, next().getClass());
    }

    /** An unregistered phone gets no code; a wrong code changes nothing. */
    @Test
    public void refusals() throws Exception {
        Activity a = startApp();
        click(a, R.id.tv_login_forget);
        type(a, R.id.et_reset_mobile, "13900000009");
        click(a, R.id.btn_reset_verificationCode);
        waitFor(() -> "该手机号未注册".equals(toast()));
        // The same form is reused with a registered phone, but no code was ever sent to it, so
        // "abc" must be refused.
        type(a, R.id.et_reset_mobile, "13800000001");
        type(a, R.id.et_reset_code, "abc");
        type(a, R.id.et_reset_password, "newpass1");
        type(a, R.id.et_reset_password2, "newpass1");
        click(a, R.id.btn_reset);
        waitFor(() -> "验证码错误".equals(toast()));
        // "123456" is the password buyer01 logs in with in the other tests, so the refused reset
        // changed nothing.
        assertEquals("123456", backend.userByPhone("13800000001").password);
    }
}
