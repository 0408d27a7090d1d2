/*
 * Drives the Taobao buyer-account pages, reached from the binding overview, against the backend
 * user's buyerAccounts list. The tests cover adding an account with seven screenshot uploads and
 * form choices, editing an existing account, refusing a form with one screenshot missing, and
 * refusing an add once two accounts exist. Each test starts from an empty list and seeds maps
 * built by account(). It checks both the list rows on screen, read through rows(), and the maps
 * the backend stored.
 */
package com.alrevio.byw_xh.binding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.alrevio.byw_xh.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BuyerAccountTest extends BindingRun {
    /**
     * The seven screenshot slots in form order. screenshots(a, n) fills the first n, so n = 6
     * leaves out iv_ww_genderImg, the proof the missing-screenshot test expects to be asked for.
     */
    static final int[] SHOTS = {R.id.iv_creditRatingImg, R.id.iv_zfbAuthenticateImg, R.id.iv_taobaoValueImg,
            R.id.iv_huabei_authenticateImg, R.id.iv_accountExperienceImg, R.id.iv_defaultAddressImg, R.id.iv_ww_genderImg};

    @Before
    public void noAccounts() {
        // Clearing the shared user's list keeps accounts from one test out of the next, which the
        // row and size assertions depend on.
        user().buyerAccounts.clear();
    }

    /** The overview, loaded, then the Taobao row: the list of bound Taobao accounts. */
    Activity taobaoList() throws Exception {
        Activity a = openBinding();
        tap(a, R.id.ll_taobao_account);
        title(a, "绑定淘宝账号");
        return a;
    }

    /** Add a Taobao account with its seven screenshots; it shows in the list, approved; a row opens its own account for editing. */
    @Test
    public void addThenEditTaobaoAccount() throws Exception {
        // The seeded account carries every form field plus all seven image keys, so the edit form
        // can load it completely. The final loop checks that these image keys survive the edit.
        Map<String, Object> one = account("1001", "tb_one", "2");
        String[][] fields = {{"accountLevel", "5"}, {"sex", "2"}, {"isHuabei", "1"}, {"taoqiValue", "51"}, {"age", "33"},
                {"shoppingType", "37"}, {"contactName", "张三"}, {"contactPhone", "13900000001"}, {"addressId", "330000"},
                {"deliveryAddress", "浙江省"}, {"creditRatingImg", "c"}, {"zfbAuthenticateImg", "z"}, {"taoqiValueImg", "t"},
                {"myhbAuthenticateImg", "h"}, {"accountExperienceImg", "e"}, {"defaultDeliveryAddressImg", "d"}, {"sexImg", "s"}};
        for (String[] field : fields) one.put(field[0], field[1]);
        user().buyerAccounts.add(one);
        Activity a = taobaoList();
        tap(a, R.id.btn_bundle_account_taobao);
        title(a, "添加淘宝账号");
        screenshots(a, SHOTS.length);
        type(a, R.id.et_taobao_account_name, "tb_li_si");
        select(a, R.id.sp_buyer_level, 4);          // 1钻
        tap(a, R.id.rb_women);
        select(a, R.id.sp_add_huabei, 1);           // 是
        select(a, R.id.sp_taobao_value, 2);         // 400-599
        select(a, R.id.sp_add_age, 1);              // 26-35
        tick(a, "服装鞋包");
        tick(a, "美妆饰品");
        type(a, R.id.et_delivery_username, "李四");
        type(a, R.id.et_delivery_mobile, "13900000000");
        // The address list fills asynchronously. Selecting position 10 before it has entries would
        // leave nothing to choose.
        waitFor(() -> ((Spinner) a.findViewById(R.id.sp_delivery_address)).getCount() > 0);
        select(a, R.id.sp_delivery_address, 10);    // 浙江省
        tapToast(a, R.id.add_taobao_account_commit, "已提交账号审核");
        title(a, "绑定淘宝账号");
        // Rows read as name, then status, for each account in order. The new account is shown as
        // approved right after submitting.
        waitFor(() -> rows(a).equals(listOf("tb_one", "审核通过", "tb_li_si", "审核通过")));
        // Index 1 is the new account, placed after the seeded one at index 0.
        Map<String, Object> stored = user().buyerAccounts.get(1);
        assertEquals("5", stored.get("accountLevel"));
        assertEquals("2", stored.get("sex"));
        assertEquals("1", stored.get("isHuabei"));
        assertEquals("51", stored.get("taoqiValue"));
        assertEquals("33", stored.get("age"));
        // The two ticked categories are stored together as one slash-joined value.
        assertEquals("37/40", stored.get("shoppingType"));
        assertEquals("浙江省", stored.get("deliveryAddress"));

        // Child 0 is the seeded tb_one row. Its form is recognised as loaded once the seeded
        // contact name 张三 appears.
        tap(((RecyclerView) a.findViewById(R.id.rv_bundle_account)).getChildAt(0));
        waitFor(() -> "张三".equals(text(a, R.id.et_delivery_username)));
        assertEquals("tb_one", text(a, R.id.et_taobao_account_name));
        assertFalse(a.findViewById(R.id.et_taobao_account_name).isEnabled());
        type(a, R.id.et_delivery_username, "张小三");
        tapToast(a, R.id.add_taobao_account_commit, "已提交账号审核");
        // The count stays at two, so the edit did not add an entry. Reading contactName from the
        // seeded map itself passes only if the backend updates that entry in place.
        assertEquals(2, user().buyerAccounts.size());
        assertEquals("张小三", one.get("contactName"));
        // No screenshot is re-picked during the edit, so each image key must still hold its seeded
        // value.
        for (String[] field : fields) {
            if (field[0].endsWith("Img")) assertEquals(field[1], one.get(field[0]));
        }

        // Opened again and left before its account arrives: the late reply has no screen to fill.
        title(a, "绑定淘宝账号");
        leftBeforeReplies(() -> {
            tap(((RecyclerView) a.findViewById(R.id.rv_bundle_account)).getChildAt(0));
            back(a);
        });
    }

    /** A missing screenshot is refused before sending. */
    @Test
    public void missingScreenshotIsRefused() throws Exception {
        Activity a = taobaoList();
        tap(a, R.id.btn_bundle_account_taobao);
        title(a, "添加淘宝账号");
        screenshots(a, SHOTS.length - 1);
        type(a, R.id.et_taobao_account_name, "tb_li_si");
        // Only the seventh slot is empty, so the refusal names the gender proof.
        tapToast(a, R.id.add_taobao_account_commit, "请上传旺旺性别号图片");
        assertEquals("添加淘宝账号", text(a, R.id.tv_toolbar_title));
        assertTrue(user().buyerAccounts.isEmpty());
    }

    /** At the seeded limit of two Taobao accounts, "add" answers 淘宝账号上限 and stays on the list. */
    @Test
    public void addRespectsLimit() throws Exception {
        // Status "2" shows as 审核通过 and "3" as 审核失败 in the rows checked below. With two accounts in
        // the list, add is refused.
        user().buyerAccounts.add(account("1001", "tb_one", "2"));
        user().buyerAccounts.add(account("1002", "tb_two", "3"));
        Activity a = taobaoList();
        waitFor(() -> rows(a).equals(listOf("tb_one", "审核通过", "tb_two", "审核失败")));
        tapToast(a, R.id.btn_bundle_account_taobao, "淘宝账号上限");
        assertEquals("绑定淘宝账号", text(a, R.id.tv_toolbar_title));
    }

    /**
     * Builds the smallest account map the list needs, with all values as strings. Platform "1"
     * places it in the Taobao list, and callers overwrite keys for other platforms.
     */
    static Map<String, Object> account(String id, String name, String status) {
        Map<String, Object> m = new HashMap<>();
        m.put("buyerAccountId", id);
        m.put("accountName", name);
        m.put("auditStatus", status);
        m.put("platform", "1");
        return m;
    }

    List<String> rows(Activity a) {
        return texts(a.findViewById(R.id.rv_bundle_account));
    }

    static List<String> listOf(String... s) {
        return java.util.Arrays.asList(s);
    }

    /** Picks the first n screenshots, each uploaded at once (each upload toasts the server's 成功). */
    void screenshots(Activity a, int n) throws Exception {
        // The count is taken before the first tap, so the final wait only counts toasts from these
        // uploads. Using >= tolerates extra toasts.
        int before = ShadowToast.shownToastCount();
        for (int i = 0; i < n; i++) {
            tap(a, SHOTS[i]);
            // Each slot gets its own file name, shot0.png up to shot(n-1).png, because pick()
            // finds the picture in the picker list by name.
            pick(a, picture("shot" + i + ".png"));
        }
        waitFor(() -> ShadowToast.shownToastCount() - before >= n);
    }

    /**
     * Only rows currently laid out as children are searched. A category outside them would never
     * be found, and the call would do nothing.
     */
    static void tick(Activity a, String category) {
        RecyclerView rv = a.findViewById(R.id.rv_buyer_type);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(R.id.cb_item_buyer_type);
            if (category.equals(((TextView) v).getText().toString())) tap(v);
        }
    }
}
