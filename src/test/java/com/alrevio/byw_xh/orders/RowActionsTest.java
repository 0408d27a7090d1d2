/*
 * Drives the My Orders list through its row actions, with five orders taken and each set to a
 * different stage before the list is opened once. Each action is tapped on the row found by order
 * number. Its result is checked in a toast, the clipboard, the backend order or the Intent the row
 * starts. The close steps run before the later checks, so the closed tab counts exactly one order.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.CreateOrderActivity;
import com.alrevio.byw_xh.ui.activity.mission.DeliveryRecommendActivity;
import com.alrevio.byw_xh.ui.activity.mission.EvaluationDetaiDetailActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class RowActionsTest extends OrdersRun {

    /** Copy the number, close with a reason, continue by the operate code, view the review, file a work order. */
    @Test
    public void rowActions() throws Exception {
        // The step set here is the one the continue Intent carries back as activityStep (3).
        take("M20190001").step = 3;
        take("M20190002");
        Missions.Order browsed = take("M20190003");
        // Setting the step to the order's pay step makes its continue button open the payment
        // screen instead of the look-through screen.
        browsed.step = browsed.payStep();
        // M20190004 waits for evaluation, which gives it the confirm-receipt and work-order
        // actions; M20190005 waits for its refund, which gives it the view-review link.
        move(take("M20190004"), Missions.WAIT_EVALUATION);
        move(take("M20190005"), Missions.WAIT_RETURN_MONEY);
        Activity a = myOrders();
        View list = a.findViewById(R.id.edrv_my_order_list);

        tap(row(list, "M20190002").findViewById(R.id.btn_event_copy));
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts the bare order number on the primary clip.
        assertEquals("M20190002", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Closing asks for a reason first.
        tap(row(list, "M20190002").findViewById(R.id.btn_my_order_close));
        // Confirming with no reason picked only shows a toast; the backend order stays PROCESSING.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_close_activity_sure));
        assertEquals("请选择关闭活动理由", toast());
        assertEquals(Missions.PROCESSING, Missions.order(backend, buyer(), "M20190002").status);
        tap(row(list, "M20190002").findViewById(R.id.btn_my_order_close));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picking rb_2 selects the reason that the backend then records as the order's failReason.
        tap(dialog.findViewById(R.id.rb_2));
        send(dialog.findViewById(R.id.btn_close_activity_sure));
        assertEquals("活动已关闭", toast());
        assertEquals("找不到商品", Missions.order(backend, buyer(), "M20190002").failReason);
        // Tab 6 counts closed orders; the count is 1 because M20190002 is the only one closed.
        assertEquals("已关闭(1)", tabText(a, 6));
        View closed = row(list, "M20190002");
        // A closed order offers neither close nor continue.
        assertEquals(View.GONE, closed.findViewById(R.id.btn_my_order_close).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.btn_my_order_continue).getVisibility());

        tap(row(list, "M20190001").findViewById(R.id.btn_my_order_continue));
        Intent resume = started();
        assertEquals(MissionLookThroughActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("M20190001", resume.getStringExtra("missionOrderSn"));
        // The order type travels as the string "2", while the step travels as an int.
        assertEquals("2", resume.getStringExtra("missionOrderType"));
        assertEquals(3, resume.getIntExtra("activityStep", -1));

        View pay = row(list, "M20190003");
        // A row at its pay step labels its continue button with this text.
        assertEquals("继续下单", text(pay, R.id.btn_my_order_continue));
        tap(pay.findViewById(R.id.btn_my_order_continue));
        Intent payment = started();
        assertEquals(MissionOrderActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("M20190003", payment.getStringExtra("missionOrderSn"));

        View receive = row(list, "M20190004");
        // An order waiting for evaluation can't be closed, and its continue button leads to the
        // review screen.
        assertEquals(View.GONE, receive.findViewById(R.id.btn_my_order_close).getVisibility());
        tap(receive.findViewById(R.id.btn_my_order_continue));
        Intent review = started();
        assertEquals(DeliveryRecommendActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("M20190004", review.getStringExtra("missionOrderSn"));

        // The view-review link shows only on the order waiting for its refund, not on the one
        // waiting for evaluation.
        assertFalse(texts(row(list, "M20190004")).contains("查看评价"));
        tap(row(list, "M20190005").findViewById(R.id.tv_activity_detail_tobe_refund));
        Intent evaluation = started();
        assertEquals(EvaluationDetaiDetailActivity.class.getName(), evaluation.getComponent().getClassName());
        assertEquals("M20190005", evaluation.getStringExtra("missionOrderSn"));

        tap(row(list, "M20190004").findViewById(R.id.btn_createorder));
        Intent workOrder = started();
        assertEquals(CreateOrderActivity.class.getName(), workOrder.getComponent().getClassName());
        // The work-order screen receives the order number under "intent_data".
        assertEquals("M20190004", workOrder.getStringExtra("intent_data"));
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the row
     * has no view with this id.
     */
    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
