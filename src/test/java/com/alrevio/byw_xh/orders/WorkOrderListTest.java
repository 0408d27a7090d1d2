/*
 * Files seven work orders and checks My work orders. They come newest first, six on the first
 * page, and the seventh appears after scrolling to the end. The related tab lists one work order
 * on M20190002 that this test did not file, so it comes from the backend's own data. Tapping that
 * row opens the detail with its id.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.OrderDetailActivity;
import com.alrevio.byw_xh.ui.fragment.MyLinkOrderFragment;
import com.alrevio.byw_xh.ui.fragment.MyOrderFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkOrderListTest extends OrdersRun {

    /** My work orders, newest first, six a page and the rest on load more; the related tab; a tap opens the detail. */
    @Test
    public void myAndRelatedWorkOrders() throws Exception {
        take("M20190001");
        take("M20190002");
        // Odd i files with (1, 1) and even i with (2, 5); these give the two question types seen
        // below.
        for (int i = 1; i <= 7; i++) file("M20190001", i % 2 == 0 ? 2 : 1, i % 2 == 0 ? 5 : 1, "问题" + i);

        Activity a = workOrders();
        assertEquals("工单列表", text(a, R.id.tv_toolbar_title));
        View mine = fragment(a, MyOrderFragment.class);
        List<View> rows = rows(mine);
        assertEquals(6, rows.size());
        // Newest first: the first row is i = 7, which is odd, and the second is i = 6, which is
        // even.
        assertTrue(texts(rows.get(0)).contains("问题类型：任务步骤无法提交"));
        assertTrue(texts(rows.get(1)).contains("问题类型：任务规则咨询"));
        assertTrue(texts(rows.get(0)).contains("订单号：M20190001"));
        assertTrue(texts(rows.get(0)).contains("待处理"));
        scrollToEnd(mine);
        // The scroll loads the seventh row onto the list.
        assertEquals(7, rows(mine).size());

        click(a, R.id.rl_record_return);
        View related = fragment(a, MyLinkOrderFragment.class);
        rows = rows(related);
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("问题类型：买家未按要求操作"));
        assertTrue(texts(rows.get(0)).contains("订单号：M20190002"));
        // The message icon shows on this related row.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.iv_msg).getVisibility());

        tap(rows.get(0));
        Intent detail = started();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id reaches the detail as an int under "intent_data"; -1 would mean it is missing.
        assertEquals(9001, detail.getIntExtra("intent_data", -1));
    }
}
