/*
 * Exercises the account-binding screen as a user would. The WeChat path types an id and confirms
 * it in a dialog. The QQ path runs with no QQ bound and walks two pages. Each test reads the
 * backend's user record through user() before and after the taps.
 */
package com.alrevio.byw_xh.binding;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.alrevio.byw_xh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WeChatQQTest extends BindingRun {
    /** A WeChat id is sent after the confirmation dialog; the overview then shows it bound. */
    @Test
    public void bindWeChatAfterConfirmation() throws Exception {
        Activity a = openBinding();
        tap(a, R.id.ll_bundle_WEIXIN);
        title(a, "微信号");
        type(a, R.id.et_bundle_wx, "wx_zhangsan");
        tap(a, R.id.btn_bundle_wx);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请再次确认微信号填写是否正确,不可修改", ((TextView) dialog.findViewById(R.id.tv_pay_notice)).getText().toString());
        // The dialog is already open, yet the backend still holds an empty WeChat id, so nothing
        // is sent before confirming.
        assertEquals("", user().wechat);
        tapToast(dialog.findViewById(R.id.btn_pay_commit), "微信绑定成功");
        // The status text is given to waitFor as a condition rather than asserted at once.
        waitFor(() -> "已绑定".equals(text(a, R.id.tv_account_wx_status)));
        // Once bound, the WeChat row is disabled.
        assertFalse(a.findViewById(R.id.ll_bundle_WEIXIN).isEnabled());
        assertEquals("wx_zhangsan", user().wechat);
    }

    /** With no QQ bound, the QQ row opens QQAccountFragment, whose button opens AddQQAccountFragment (a form without actions). */
    @Test
    public void qqPagesShowWhatTheyHold() throws Exception {
        // The QQ number is emptied before the screen opens, so the overview starts on 未绑定.
        user().qqNumber = "";
        Activity a = openBinding();
        assertEquals("未绑定", text(a, R.id.tv_account_qq_status));
        tap(a, R.id.ll_bundle_QQ);
        // The QQ pages are found by taobao-named view ids, which these two fragments use.
        waitFor(() -> a.findViewById(R.id.btn_bundle_account_taobao) != null);
        tap(a, R.id.btn_bundle_account_taobao);
        waitFor(() -> a.findViewById(R.id.et_taobao_account_name) != null);
        assertTrue(texts(a.findViewById(R.id.ll_bundle_accout)).contains("淘宝账号"));
        tap(a, R.id.add_taobao_account_commit);
        settle();
        // Submitting the add form leaves the stored QQ number empty.
        assertEquals("", user().qqNumber);
    }
}
