package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.MainActivity;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.ApiService;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.ui.activity.mission.DeliveryRecommendActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;
import com.alrevio.byw_xh.util.JsonUtil;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.Missions;

import static org.junit.Assert.assertEquals;

/** buyer01 with a mission taken and browsed to its end, and the screens the app opens after it. */
abstract class PaymentRun extends AppRun {
    static final String PHONE = "13800000001";
    /** The special mission (type "5", 66.00, 10 golds, review "text and pictures"): the app resumes its step 6 into payment. */
    static final String SN = "M20190006";
    static final long HOUR = 3600 * 1000L;

    Activity main, look;

    /** A call of the app's ApiService as the app makes it (params encrypted under "data", the stored token). */
    @SuppressWarnings("unchecked")
    BaseResultEntity<String> call(String name, Object... keyValues) throws Exception {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        Map<String, Object> data = new HashMap<>();
        data.put("data", TestDemo.encryption(JsonUtil.jsonEnclose(params).toString()));
        ApiService api = RetrofitHelper.getInstance().getApi();
        BaseResultEntity<String> r = ((io.reactivex.Observable<BaseResultEntity<String>>) ApiService.class
                .getMethod(name, Map.class).invoke(api, data)).blockingFirst();
        assertEquals(r.getReason(), "200", r.getCode());
        return r;
    }

    /** buyer01 (logged in, on MainActivity) takes the mission with an approved account and browses it to its end. */
    void browsed() throws Exception {
        Map<String, Object> a = new HashMap<>();
        a.put("buyerAccountId", "101");
        a.put("accountName", "tb_zhang");
        a.put("accountLevel", "3");
        a.put("auditStatus", "2");
        a.put("platform", "1");
        backend.userByPhone(PHONE).buyerAccounts.add(a);
        loggedIn(PHONE);
        main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        call("TakeOrder", "orderSn", SN, "accountId", "101");
        for (int step = 3; step <= 5; step++) call("getOrderDetial", "orderSn", SN, "step", step, "browsePice", "http://x/" + step);
    }

    /** Resuming the mission at its pay step (as My Orders does) opens the payment screen. */
    Activity payment() throws Exception {
        look = open(new Intent(RuntimeEnvironment.getApplication(), MissionLookThroughActivity.class)
                .putExtra("missionOrderSn", SN).putExtra("missionOrderType", "5").putExtra("activityStep", 6));
        Activity pay = next();
        assertEquals(MissionOrderActivity.class, pay.getClass());
        return pay;
    }

    /** On the payment screen: checks the six boxes, types the amount and Taobao order number, uploads the screenshot. */
    void fill(Activity pay) throws Exception {
        tick(pay, R.id.cb_pay_account, R.id.cb_pay_price, R.id.cb_pay_good_number, R.id.cb_pay_total_money,
                R.id.cb_pay_shop_name, R.id.cb_pay_type);
        type(pay, R.id.et_order_money, "66.00");
        type(pay, R.id.et_order_number, "TB2019123456");
        tick(pay, R.id.iv_add_id_back);
        pick(pay, "paid");
    }

    /** Paid (as the payment screen submits) and, a day later, shipped by the merchant. */
    void paidAndShipped() throws Exception {
        browsed();
        call("doOrderPay", "orderSn", SN, "payPrice", "66.00", "payPic", "http://x/pay.png", "tbOrderSn", "TB2019123456");
        order().statusMs -= 25 * HOUR;
    }

    /** My Orders' "confirm receipt" action opens the review screen. */
    Activity reviewScreen() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), DeliveryRecommendActivity.class).putExtra("missionOrderSn", SN));
    }

    /** On the review screen: confirms both boxes, uploads the review screenshot and the buyer show. */
    void confirmAndUpload(Activity d) throws Exception {
        tick(d, R.id.cb_delivery_to_sign, R.id.cb_delivery_sure);
        tick(d, R.id.iv_delivery_recommend);
        pick(d, "review");
        tick(d, R.id.iv_delivery_buyer_show);
        pick(d, "show");
    }

    /** Taps views whose taps send no request (check boxes, picture pickers). */
    static void tick(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
    }

    Missions.Order order() {
        return Missions.order(backend, backend.userByPhone(PHONE), SN);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String title(Activity a) {
        return text(a, R.id.tv_toolbar_title);
    }
}
