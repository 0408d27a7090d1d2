/*
 * Tests the payment screen opened for the browsed mission. It shows the order's figures and a
 * countdown, and a full submission records the order as waiting for delivery. Incomplete forms are
 * refused one check at a time, and so is a submission after the deadline. A reopened screen shows
 * the stored number and amount and accepts a changed number.
 */
package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.content.Intent;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The payment screen shows the order's figures and deadline; a checked, filled form is recorded as paid. */
public class PaymentTest extends PaymentRun {
    @Test
    public void pay() throws Exception {
        browsed();
        Activity pay = payment();
        assertEquals("下单付款", title(pay));
        assertEquals("tb_zhang", text(pay, R.id.tv_payment_product_name));
        assertEquals("茗香茶庄", text(pay, R.id.tv_payment_shop_name));
        assertEquals("66.00", text(pay, R.id.tv_payment_goods_price));
        assertEquals("1", text(pay, R.id.tv_payment_goods_number));
        assertEquals("66.00", text(pay, R.id.tv_payment_goods_total_money));
        assertEquals("余额", text(pay, R.id.tv_pay_type));
        // The countdown starts from two hours. The pattern accepts 01:50:00 to 01:59:59, so this
        // check must run within ten minutes of taking the mission.
        assertTrue(text(pay, R.id.tv_pay_activity_time), text(pay, R.id.tv_pay_activity_time).matches("01:5\\d:\\d\\d"));

        fill(pay);
        // The toast comes from the screenshot picked in fill.
        assertEquals("图片上传成功", toast());
        click(pay, R.id.btn_payment_submit);
        assertEquals("支付成功", toast());
        assertEquals("支付成功", title(pay));
        Missions.Order o = order();
        assertEquals(Missions.WAIT_DELIVERY, o.status);
        assertEquals("66.00", o.payPrice);
        assertEquals("TB2019123456", o.tbOrderSn);
        // The stored picture URL is the backend base URL with /api/ swapped for /files/.
        assertTrue(o.payPic, o.payPic.startsWith(backend.baseUrl.replace("/api/", "/files/")));
    }

    @Test
    public void refusedBeforeSendingAndAfterTheDeadline() throws Exception {
        browsed();
        Activity pay = payment();
        click(pay, R.id.btn_payment_submit);
        // Validation runs in order: the account box first, then the payment-type box once the
        // other five are ticked, then the screenshot.
        assertEquals("请核查下单账号", toast());
        tick(pay, R.id.cb_pay_account, R.id.cb_pay_price, R.id.cb_pay_good_number, R.id.cb_pay_total_money, R.id.cb_pay_shop_name);
        click(pay, R.id.btn_payment_submit);
        assertEquals("请确认支付方式", toast());
        tick(pay, R.id.cb_pay_type);
        type(pay, R.id.et_order_money, "66.00");
        type(pay, R.id.et_order_number, "TB2019123456");
        click(pay, R.id.btn_payment_submit);
        assertEquals("请上传支付截图", toast());
        // No refused submit has recorded a price.
        assertNull(order().payPrice);

        order().takeMs -= 3 * HOUR;   // the two hours the mission gives have passed
        // With the form now complete, only the elapsed deadline can refuse it. The title and the
        // PROCESSING status show nothing was recorded.
        tick(pay, R.id.iv_add_id_back);
        pick(pay, "paid");
        click(pay, R.id.btn_payment_submit);
        assertEquals("付款时间已过", toast());
        assertEquals("下单付款", title(pay));
        assertEquals(Missions.PROCESSING, order().status);
    }

    @Test
    public void reopenedShowsWhatWasRecorded() throws Exception {
        browsed();
        Activity pay = payment();
        fill(pay);
        click(pay, R.id.btn_payment_submit);
        // The first screen is finished so that the one opened next is a new instance that loads
        // the order again.
        pay.finish();
        // My Orders' "continue ordering" opens the payment screen again: the recorded values are filled in.
        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), MissionOrderActivity.class)
                .putExtra("missionOrderSn", SN));
        assertEquals("TB2019123456", text(again, R.id.et_order_number));
        assertEquals("66.00", text(again, R.id.et_order_money));
        // performClick toggles each box, so the success below shows the boxes start unchecked on a
        // reopened screen.
        tick(again, R.id.cb_pay_account, R.id.cb_pay_price, R.id.cb_pay_good_number, R.id.cb_pay_total_money,
                R.id.cb_pay_shop_name, R.id.cb_pay_type);
        type(again, R.id.et_order_number, "TB2019999999");
        click(again, R.id.btn_payment_submit);   // the stored screenshot counts, no new upload
        assertEquals("支付成功", toast());
        // The new Taobao order number replaces the recorded one.
        assertEquals("TB2019999999", order().tbOrderSn);
    }
}
