/*
 * Builds seven orders for one buyer across every status and checks the order list's seven tabs,
 * its paging and its refresh. Five taken missions are moved to later statuses, and M20190006 is
 * taken again after being closed. That leaves two taken orders and one order in each other status.
 * The test then checks the tab counts, a first page of six rows with the newest first, the seventh
 * row loaded on scroll, a single tab's rows, and the counts after the backend changes and the list
 * is refreshed.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.view.View;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyOrdersTest extends OrdersRun {

    /** The seven tabs with their counts, newest first, six a page, load more, a tab's own orders, refresh; back on 全部 it pages again. */
    @Test
    public void tabsCountPagesAndRefresh() throws Exception {
        take("M20190001");
        move(take("M20190002"), Missions.WAIT_DELIVERY);
        move(take("M20190003"), Missions.WAIT_EVALUATION);
        // The pay price is set so that the refund row has an amount to show.
        move(take("M20190004"), Missions.WAIT_RETURN_MONEY).payPrice = "89.00";
        move(take("M20190005"), Missions.SUCCESS);
        move(take("M20190006"), Missions.CLOSED);
        // Taking the closed mission again adds a fresh taken order, which is the newest of all and
        // so becomes the first row.
        take("M20190006");

        Activity a = myOrders();
        View list = a.findViewById(R.id.edrv_my_order_list);
        assertEquals(Arrays.asList("全部(7)", "已接手(2)", "待发货(1)", "待评价(1)", "待返款(1)", "已完成(1)", "已关闭(1)"),
                Arrays.asList(tabText(a, 0), tabText(a, 1), tabText(a, 2), tabText(a, 3), tabText(a, 4), tabText(a, 5), tabText(a, 6)));
        List<View> rows = rows(list);
        assertEquals(6, rows.size());
        assertTrue(texts(rows.get(0)).containsAll(Arrays.asList("M20190006", "茗香茶庄", "66.00", "活动详情")));
        // The activity countdown is under two hours, so its hour part is 00 or 01.
        assertTrue("activity time left", texts(rows.get(0)).stream().anyMatch(t -> t.matches("0[01]:\\d\\d:\\d\\d")));

        scrollToEnd(list);
        rows = rows(list);
        assertEquals(7, rows.size());
        List<String> oldest = texts(rows.get(6));
        assertTrue(oldest.containsAll(Arrays.asList("M20190001", "清风家居旗舰店", "59.00", "tb_zhang", "活动详情")));

        tab(a, 4).select();
        settle();
        rows = rows(list);
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).containsAll(Arrays.asList("M20190004", "行者箱包", "89.00", "待返款", "查看评价")));
        // The status time was set moments earlier by move, so the refund countdown still reads 35
        // hours and some minutes.
        assertTrue("refund time left", texts(rows.get(0)).stream().anyMatch(t -> t.matches("35:\\d\\d:\\d\\d")));

        // The change is made in the backend only, so the screen still shows the old counts until
        // the refresh.
        move(Missions.order(backend, buyer(), "M20190005"), Missions.WAIT_RETURN_MONEY);
        pullToRefresh(list);
        assertEquals("待返款(2)", tabText(a, 4));
        assertEquals("已完成(0)", tabText(a, 5));
        assertEquals(2, rows(list).size());

        // Going back to 全部 restarts paging at one page of six rows.
        tab(a, 0).select();
        settle();
        assertEquals(6, rows(list).size());
        scrollToEnd(list);
        assertEquals(7, rows(list).size());
    }
}
