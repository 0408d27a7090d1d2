/*
 * Takes a mission through the backend, opens the order list as a user would, and files a work
 * order from that order's row. The filing screen is driven through its dialogs: first the type,
 * then a problem type, where the first choice is refused for the order's state and a second choice
 * is accepted. A description and two pictures are then added, and the create button is refused
 * until both picture slots are filled. The filed order is checked twice, once in the backend's
 * stored work orders and once as the single row in the work-order list.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.CreateOrderActivity;
import com.alrevio.byw_xh.ui.fragment.MyOrderFragment;

import org.junit.Test;

import java.util.List;

import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreateWorkOrderTest extends OrdersRun {

    /** A work order filed from an order row (type, problem type, description, two pictures) shows in the work-order list. */
    @Test
    public void fileFromOrderRow() throws Exception {
        take("M20190001");
        Activity orders = myOrders();
        tap(row(orders.findViewById(R.id.edrv_my_order_list), "M20190001").findViewById(R.id.btn_createorder));
        Activity a = next();
        assertEquals(CreateOrderActivity.class, a.getClass());
        assertEquals("M20190001", text(a, R.id.tv_ordernum));

        tap(a.findViewById(R.id.tv_ordertype));
        choose("任务工单");
        click(a, R.id.tv_orderinfotype);
        choose("未收到返款");
        // A mission only just taken cannot carry a missing-refund problem, so the field shows the
        // refusal text in place of the chosen type.
        assertEquals("该订单当前状态不能提交此问题", text(a, R.id.tv_orderinfotype));
        click(a, R.id.tv_orderinfotype);
        choose("任务步骤无法提交");
        assertEquals("任务步骤无法提交", text(a, R.id.tv_orderinfotype));
        type(a, R.id.et_info, "第三步截图无法上传");
        tap(a.findViewById(R.id.mbtn_order_tab1));
        pick(a, "left");
        tap(a.findViewById(R.id.btn_create));
        // Only the left slot has a picture here, so creating is refused and the toast asks for the
        // right one.
        assertEquals("请上传右边的相关问题图片", toast());
        tap(a.findViewById(R.id.mbtn_order_tab2));
        pick(a, "right");
        click(a, R.id.btn_create);
        assertEquals("创建工单成功", toast());
        assertTrue(a.isFinishing());
        // The work order just created is the last one in the backend's list.
        Orders.WorkOrder w = Orders.workOrders(backend).get(Orders.workOrders(backend).size() - 1);
        assertEquals("第三步截图无法上传", w.problemDescription);
        assertTrue(w.platformSystemImg.endsWith("left.png") && w.taobaoSystemImg.endsWith("right.png"));

        // workOrders() reuses the main screen already opened by myOrders(), because main is no
        // longer null.
        List<View> rows = rows(fragment(workOrders(), MyOrderFragment.class));
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).containsAll(java.util.Arrays.asList("问题类型：任务步骤无法提交", "订单号：M20190001", "待处理")));
    }
}
