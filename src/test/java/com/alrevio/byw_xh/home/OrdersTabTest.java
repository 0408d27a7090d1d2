/*
 * Taps each of the four tiles on the orders tab and checks that TaobaoOrderActivity opens with the
 * tile's position as its OrderType.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.TaobaoOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OrdersTabTest extends HomeRun {

    /** Each tile of the orders tab opens the order list for its platform (TaobaoOrderActivity reads OrderType). */
    @Test
    public void tilesOpenOrderListForTheirPlatform() throws Exception {
        Activity main = mainLoggedIn();
        tap(main, R.id.tv_tab_schedule);
        int[] tiles = {R.id.ll_order_taobao, R.id.ll_order_jingdong, R.id.ll_order_pdd, R.id.ll_order_mobile};
        // The tile's position gives its type: index i must give "i", so the Taobao tile gives "0"
        // and the mobile tile gives "3".
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i]);
            TaobaoOrderActivity orders = (TaobaoOrderActivity) next();
            assertEquals(String.valueOf(i), orders.OrderType);
        }
    }
}
