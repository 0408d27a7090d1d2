/*
 * Opens order search from My Orders. A known number fills the result panel with that order's
 * number, shop and status. An unknown number shows a toast and leaves the panel hidden.
 */
package com.alrevio.byw_xh.orders;

import android.app.Activity;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.MyOrder.SearchOrderSnActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.Missions;

import static org.junit.Assert.assertEquals;

public class SearchOrderTest extends OrdersRun {

    /** The list's search bar finds my order by number; an unknown number shows the reason and no result. */
    @Test
    public void searchByNumber() throws Exception {
        take("M20190001");
        move(take("M20190002"), Missions.WAIT_DELIVERY);
        Activity orders = myOrders();
        tap(orders.findViewById(R.id.ll_my_order_search));
        Activity search = next();
        assertEquals(SearchOrderSnActivity.class, search.getClass());
        View result = search.findViewById(R.id.ll_show_search);
        // The result panel stays hidden until a search succeeds.
        assertEquals(View.GONE, result.getVisibility());

        type(search, R.id.et_search_order, "M20190002");
        click(search, R.id.ll_my_order_search);
        // The status text is the one for WAIT_DELIVERY, which M20190002 was moved to above.
        assertEquals(Arrays.asList("M20190002", "棉语生活馆", "待发货"), texts(result));

        type(search, R.id.et_search_order, "M20199999");
        click(search, R.id.ll_my_order_search);
        assertEquals("订单不存在", toast());
        // The panel shown by the previous search is hidden again after the failed one.
        assertEquals(View.GONE, result.getVisibility());
    }
}
