/*
 * Checks the review screen. It shows the review the mission asks for and copies its text. Once
 * receipt is confirmed and both pictures are uploaded, the order moves to WAIT_RETURN_MONEY with
 * the uploaded URLs. A second test walks the refusals in order, including "not shipped" until the
 * paid status is 25 hours old.
 */
package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The review screen shows the review the mission asks; receipt confirmed and pictures uploaded, it is recorded. */
public class ReviewTest extends PaymentRun {
    @Test
    public void reviewed() throws Exception {
        paidAndShipped();
        Activity d = reviewScreen();
        assertEquals("确认收货/评价", title(d));
        assertEquals("图文好评", text(d, R.id.tv_recommend_title));
        assertEquals("茶香浓郁", text(d, R.id.tv_recommend_content));
        RecyclerView pics = d.findViewById(R.id.rv_shop_image_request);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_shop_image_recommend_request).getVisibility());
        assertEquals(1, pics.getAdapter().getItemCount());
        // Tapping the picture request opens a dialog, which is dismissed before going on.
        click(d, R.id.tv_image_request);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the review text copies it to the clipboard.
        click(d, R.id.tv_recommend_content);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("茶香浓郁", clip.getPrimaryClip().getItemAt(0).getText().toString());

        confirmAndUpload(d);
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("评论上传成功", toast());
        assertEquals("还款信息", title(d));
        Missions.Order o = order();
        assertEquals(Missions.WAIT_RETURN_MONEY, o.status);
        // The review picture is stored under the backend's files URL.
        assertTrue(o.evaluationPic.startsWith(backend.baseUrl.replace("/api/", "/files/")));
        assertNotNull(o.buyersShow);
    }

    @Test
    public void refused() throws Exception {
        browsed();
        // Paying through the API, not through paidAndShipped, leaves statusMs fresh, so the
        // merchant counts as not having shipped.
        call("doOrderPay", "orderSn", SN, "payPrice", "66.00", "payPic", "http://x/pay.png", "tbOrderSn", "TB2019123456");
        Activity d = reviewScreen();
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("确定签收物流信息", toast());
        tick(d, R.id.cb_delivery_to_sign);
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("确定在淘宝上收货", toast());
        tick(d, R.id.cb_delivery_sure);
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("请上传评论截图", toast());
        // Only the review screenshot is picked, so once the order has shipped, the missing buyer
        // show is the last check left.
        tick(d, R.id.iv_delivery_recommend);
        pick(d, "review");
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("商家尚未发货", toast());   // paid just now: not shipped yet

        order().statusMs -= 25 * HOUR;          // a day later the merchant has shipped
        click(d, R.id.btn_take_delivery_to_commend);
        assertEquals("请上传买家秀", toast());  // the mission asks a review with pictures
        assertEquals("确认收货/评价", title(d));
        // After the refusals nothing is recorded: the status still waits for evaluation and there
        // is no review picture.
        assertEquals(Missions.WAIT_EVALUATION, order().status);
        assertNull(order().evaluationPic);
    }
}
