package com.alrevio.byw_xh.binding;

import android.app.Activity;

import com.alrevio.byw_xh.R;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RealNameAuthTest extends BindingRun {
    @Before
    public void notChecked() {
        user().auditStatus = "0";
        user().realName = "";
        user().idCard = "";
    }

    /** Picks both ID photos through the picker; they are uploaded at once. */
    void photos(Activity a) throws Exception {
        tap(a, R.id.ll_add_id_font);
        pick(a, picture("front.png"));
        tap(a, R.id.ll_add_id_back);
        pick(a, picture("back.png"));
        settle();
    }

    /** From the overview: the form filled, both photos, submit; the review page opens. */
    void submit(Activity a, String name, String idCard) throws Exception {
        tap(a, R.id.ll_realname_auth);
        title(a, "实名认证");
        type(a, R.id.et_realname_username, name);
        type(a, R.id.et_realname_id_card, idCard);
        photos(a);
        tap(a, R.id.btn_review_realname_auth);
        title(a, "提交审核");
    }

    /** Leaves a page and comes back to the overview, which reloads. */
    void reload(Activity a, String auditText) throws Exception {
        tap(a, R.id.ll_bundle_WEIXIN);
        back(a);
        waitFor(() -> auditText.equals(text(a, R.id.tv_account_audit_status)));
    }

    /** A valid ID shows as pending at the next status read, approved at the one after; the review page leads to customer service. */
    @Test
    public void submitShowsPendingThenApproved() throws Exception {
        Activity a = openBinding();
        assertEquals("未认证", text(a, R.id.tv_account_audit_status));
        submit(a, "李四", "11010519491231002X");
        assertEquals("1", user().auditStatus);
        assertEquals("李四", user().realName);

        tap(a, R.id.ll_call_center);
        title(a, "客服中心");
        assertTrue(texts(a.findViewById(R.id.ll_bundle_accout)).contains("售前客服"));
        tap(a, R.id.ll_call_font);
        title(a, "售前客服");
        tap(a, R.id.ll_back);   // pre-sales -> customer service
        tap(a, R.id.ll_call_back);
        title(a, "售后客服");
        tap(a, R.id.ll_back);   // after-sales -> customer service
        title(a, "客服中心");
        tap(a, R.id.ll_back);   // customer service -> review page
        tap(a, R.id.ll_back);   // review page -> form
        tap(a, R.id.ll_back);   // form -> overview, reloaded
        waitFor(() -> "待审".equals(text(a, R.id.tv_account_audit_status)));

        reload(a, "认证成功");
        tap(a, R.id.ll_realname_auth);
        title(a, "买手认证");
        assertEquals("李四", text(a, R.id.tv_realname_account));
        assertEquals("审核成功", text(a, R.id.tv_realname_state));
    }

    /** A wrong check digit fails with its reason; 重新认证 opens the form pre-filled and it can be sent again. */
    @Test
    public void failedCheckIsShownAndCanBeSentAgain() throws Exception {
        Activity a = openBinding();
        submit(a, "王五", "110105194912310021");
        back(a);
        back(a);
        waitFor(() -> "待审".equals(text(a, R.id.tv_account_audit_status)));
        reload(a, "认证失败");

        tap(a, R.id.ll_realname_auth);
        title(a, "买手认证");
        assertEquals("审核失败,请重新提交", text(a, R.id.tv_realname_state));
        assertEquals("身份证号码校验未通过", text(a, R.id.tv_realname_failreason));
        tap(a, R.id.ll_reset_auth);
        title(a, "实名认证");
        assertEquals("王五", text(a, R.id.et_realname_username));
        assertEquals("110105194912310021", text(a, R.id.et_realname_id_card));
        type(a, R.id.et_realname_id_card, "11010519491231002X");
        photos(a);
        tap(a, R.id.btn_review_realname_auth);
        title(a, "提交审核");
        assertEquals("1", user().auditStatus);
        assertEquals("", user().failReason);
    }

    /** An empty name, or a missing photo, is refused before anything is sent. */
    @Test
    public void incompleteFormIsRefused() throws Exception {
        Activity a = openBinding();
        tap(a, R.id.ll_realname_auth);
        title(a, "实名认证");
        type(a, R.id.et_realname_id_card, "11010519491231002X");
        tapToast(a, R.id.btn_review_realname_auth, "请输入真实姓名");
        type(a, R.id.et_realname_username, "李四");
        tap(a, R.id.ll_add_id_font);
        pick(a, picture("front.png"));
        settle();
        tapToast(a, R.id.btn_review_realname_auth, "请上传身份证正反面照片");
        settle();
        assertEquals("实名认证", text(a, R.id.tv_toolbar_title));
        assertEquals("0", user().auditStatus);
    }
}
