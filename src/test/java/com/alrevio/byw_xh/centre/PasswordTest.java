/*
 * Drives the login-password and pay-password pages reached from settings (key "11") and person
 * info (key "10"). SMS and image codes are read back from the backend through lastSmsCode and
 * lastImageCode. The login page's tests pass "2" to lastSmsCode, the pay page's tests "5". Each
 * wrong-code test builds a code that cannot match, then checks the stored password is unchanged.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.auth.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class PasswordTest extends CentreRun {

    /** The login password changes with the SMS code sent to the account's phone; then it logs in. */
    @Test
    public void changeLoginPasswordThenLogIn() throws Exception {
        Activity a = centre("11");
        click(a, R.id.ll_change_login_passwd);
        assertEquals("修改登录密码", title(a));
        assertEquals(PHONE, text(a, R.id.et_reset_mobile));
        // The phone field is disabled, so the reset always uses the logged-in account's phone.
        assertFalse(a.findViewById(R.id.et_reset_mobile).isEnabled());
        click(a, R.id.btn_reset_verificationCode);
        assertEquals("发送验证码成功", toast());
        type(a, R.id.et_reset_password, "abc789");
        type(a, R.id.et_reset_password2, "abc789");
        // The code is read only after the send button, once the backend has made it.
        type(a, R.id.et_reset_code, backend.lastSmsCode(PHONE, "2"));
        click(a, R.id.btn_reset);
        assertEquals("密码修改成功", toast());
        // A successful change returns to the settings page.
        assertEquals("设置", title(a));

        // Logging out and in again with abc789 reaching MainActivity shows the backend stored the
        // new password.
        click(a, R.id.btn_loginOut);
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.et_login_code_account, PHONE);
        type(login, R.id.et_login_code_password, "abc789");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class, next().getClass());
    }

    /** A wrong SMS code shows the server's reason and keeps the password. */
    @Test
    public void wrongSmsCodeKeepsLoginPassword() throws Exception {
        Activity a = centre("11");
        click(a, R.id.ll_change_login_passwd);
        click(a, R.id.btn_reset_verificationCode);
        String code = backend.lastSmsCode(PHONE, "2");
        type(a, R.id.et_reset_password, "abc789");
        type(a, R.id.et_reset_password2, "abc789");
        // Always differs from the real code: "111111" if the real one is "000000", otherwise
        // "000000".
        type(a, R.id.et_reset_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.btn_reset);
        assertEquals("验证码错误", toast());
        assertEquals("修改登录密码", title(a));
        // The login password stays at 123456.
        assertEquals("123456", user().password);
    }

    /** The pay password changes with the image and SMS codes; the withdrawal then takes it (before noon). */
    @Test
    public void changePayPasswordThenWithdraw() throws Exception {
        // Gives the account a card before the withdrawal below.
        cardBound();
        Activity a = centre("11");
        click(a, R.id.ll_change_pay_passwd);
        assertEquals("修改支付密码", title(a));
        assertEquals(PHONE, text(a, R.id.et_reset_pay_mobile));
        // The image code is shown as a bitmap; the test gets its text from backend.lastImageCode.
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_reset_pay_image)).getDrawable()).getBitmap());
        type(a, R.id.et_reset_pay_image_code, backend.lastImageCode(PHONE));
        click(a, R.id.btn_reset_pay_text_code);
        assertEquals("验证码已发送", toast());
        type(a, R.id.et_reset_pay_text_code, backend.lastSmsCode(PHONE, "5"));
        type(a, R.id.et_reset_pay_password1, "246810");
        type(a, R.id.et_reset_pay_password2, "246810");
        click(a, R.id.btn_reset_payPasswd);
        assertEquals("密码修改成功", toast());
        assertEquals("修改支付密码", title(a));

        Activity withdraw = centre("0");
        type(withdraw, R.id.et_cash_withdraw, "20");
        // 654321 is the pay password before the change (the last test shows it kept), so this
        // first try must fail.
        type(withdraw, R.id.et_pay_password, "654321");
        click(withdraw, R.id.btn_get_withdraw);
        // The outcome depends on the clock, read in GMT+8 as WithdrawFragment reads it. Before 12
        // the withdrawal runs. Otherwise the page refuses with WithdrawTest.HOURS, and the test
        // checks only that the new password was stored.
        if (hourGmt8() < 12) {
            assertEquals("支付密码错误", notice());
            type(withdraw, R.id.et_pay_password, "246810");
            click(withdraw, R.id.btn_get_withdraw);
            assertEquals("提现成功", notice());
            assertEquals("100.50", text(withdraw, R.id.tv_account_cash));
        } else {
            assertEquals(WithdrawTest.HOURS, toast());
            assertEquals("246810", user().payPassword);
        }
    }

    /** A wrong image code gets no SMS code; a wrong SMS code shows the server's reason and keeps the pay password. */
    @Test
    public void wrongSmsCodeKeepsPayPassword() throws Exception {
        Activity a = centre("11");
        click(a, R.id.ll_change_pay_passwd);
        String image = backend.lastImageCode(PHONE);
        // Same trick with four digits: a code that cannot equal the image code.
        type(a, R.id.et_reset_pay_image_code, image.equals("0000") ? "1111" : "0000");
        click(a, R.id.btn_reset_pay_text_code);
        // A wrong image code means no SMS code is made, so lastSmsCode returns null.
        assertNull(backend.lastSmsCode(PHONE, "5"));
        // The right image code is then typed, and the SMS code is sent.
        type(a, R.id.et_reset_pay_image_code, image);
        click(a, R.id.btn_reset_pay_text_code);
        String code = backend.lastSmsCode(PHONE, "5");
        type(a, R.id.et_reset_pay_text_code, code.equals("000000") ? "111111" : "000000");
        type(a, R.id.et_reset_pay_password1, "246810");
        type(a, R.id.et_reset_pay_password2, "246810");
        click(a, R.id.btn_reset_payPasswd);
        assertEquals("验证码错误", toast());
        assertEquals("654321", user().payPassword);
    }

    /** Person info (key "10"): level, phone, QQ, WeChat, contact, the address as its province id; both password pages. */
    @Test
    public void personInfoAndPasswordLinks() throws Exception {
        // The WeChat id is set before the page opens so it shows there.
        user().wechat = "zhangsan_wx";
        Activity a = centre("10");
        assertEquals("个人信息", title(a));
        assertEquals("白银会员", text(a, R.id.tv_membership_level));
        assertEquals(PHONE, text(a, R.id.tv_member_account));
        assertEquals("10001", text(a, R.id.tv_bundle_qq));
        assertEquals("zhangsan_wx", text(a, R.id.tv_bundle_wx));
        assertEquals(PHONE, text(a, R.id.tv_userInfo_contact));
        // The address shows as the province id, not a name.
        assertEquals("110000", text(a, R.id.my_person_address));
        click(a, R.id.ll_change_login_passwd);
        assertEquals("修改登录密码", title(a));
        assertEquals(PHONE, text(a, R.id.et_reset_mobile));
        click(a, R.id.ll_back);
        assertEquals("个人信息", title(a));
        click(a, R.id.ll_change_pay_passwd);
        assertEquals("修改支付密码", title(a));
        assertEquals(PHONE, text(a, R.id.et_reset_pay_mobile));
    }
}
