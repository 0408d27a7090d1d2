/*
 * Files one work order on a taken mission and opens it from the My work orders tab. The test
 * checks the detail's fields and its enlarged picture, then replies through the thread and closes
 * the order. It reopens the handled order, where replying and closing are both refused. The
 * backend's own WorkOrder object is checked at the end, so the refusals must leave it unchanged.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.MyOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkOrderDetailTest extends OrdersRun {

    /** The detail with its thread and pictures; a reply joins the thread; closing refreshes the list; a handled one refuses both. */
    @Test
    public void replyThenClose() throws Exception {
        take("M20190001");
        file("M20190001", 1, 1, "浏览截图上传失败");
        // The work order just filed is the last one in the backend list; its createTime is what
        // the screen must show.
        Orders.WorkOrder w = Orders.workOrders(backend).get(Orders.workOrders(backend).size() - 1);

        Activity list = workOrders();
        View mine = fragment(list, MyOrderFragment.class);
        // With one work order filed, the first row of my list is that order.
        tap(rows(mine).get(0));
        Activity detail = next();
        assertEquals("工单详情", text(detail, R.id.tv_toolbar_title));
        assertEquals(w.createTime, text(detail, R.id.tv_order_createtime));
        assertEquals("M20190001", text(detail, R.id.tv_ordernum));
        assertEquals("浏览截图上传失败", text(detail, R.id.tv_order_questiondesc));
        assertEquals("待处理", text(detail, R.id.tv_orderstatus));
        List<View> thread = rows(detail.findViewById(R.id.ervo_violation));
        // The first thread entry is the filing itself, as author with a colon, time and
        // description.
        assertEquals(Arrays.asList("buyer01:", w.createTime, "浏览截图上传失败"), texts(thread.get(0)));

        tap(detail.findViewById(R.id.iv_order_pic2));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.iv_dialog_imageView).performClick();

        // Tapping a thread entry opens a reply dialog whose view is the EditText.
        tap(thread.get(0));
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(reply).getView()).setText("已重新截图");
        send(reply.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("提交成功", toast());
        // Rows are read again after the reply, which becomes the second entry.
        thread = rows(detail.findViewById(R.id.ervo_violation));
        assertEquals(2, thread.size());
        assertTrue(texts(thread.get(1)).contains("已重新截图"));

        click(detail, R.id.btn_close);
        assertEquals("关闭工单成功", toast());
        // Closing finishes the detail, and the list fragment already shows the handled status
        // without the list being reopened.
        assertTrue(detail.isFinishing());
        assertTrue(texts(rows(mine).get(0)).contains("已处理"));

        tap(rows(mine).get(0));
        detail = next();
        assertEquals("已处理", text(detail, R.id.tv_orderstatus));
        tap(rows(detail.findViewById(R.id.ervo_violation)).get(0));
        // A handled order refuses a reply with this toast.
        assertEquals("该订单类型不支持回复", toast());
        tap(detail.findViewById(R.id.btn_close));
        assertEquals("订单已被关闭", toast());
        // Neither refusal reached the backend: there are still two exchanges, and the status is
        // handled.
        assertEquals(2, w.exchanges.size());
        assertEquals("已处理", w.status);
    }
}
