/*
 * Records the review through the API, then opens the review detail directly with the order number.
 * The test checks the shop's review text and its one picture. Tapping the user's picture and then
 * a shop picture each open a dialog, and the second replaces the first.
 */
package com.alrevio.byw_xh.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.EvaluationDetaiDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The review detail shows the shop's review text and pictures and the user's review picture; a tap enlarges one. */
public class ReviewDetailTest extends PaymentRun {
    @Test
    public void detail() throws Exception {
        paidAndShipped();
        call("commitRecommend", "orderSn", SN, "evaluationPic", "http://x/r.png", "buyersShow", "http://x/s.png");
        // My Orders' "view review" action.
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), EvaluationDetaiDetailActivity.class)
                .putExtra("missionOrderSn", SN));
        assertEquals("评论详细", title(a));
        assertEquals("茶香浓郁", text(a, R.id.tv_shop_recommend_content));
        RecyclerView grid = a.findViewById(R.id.rv_shop_recommend_request);
        // The mission asks for one review picture.
        assertEquals(1, grid.getAdapter().getItemCount());

        click(a, R.id.iv_buyer_submit_image);
        Dialog buyer = ShadowDialog.getLatestDialog();
        assertTrue(buyer.isShowing());
        // The RecyclerView has no size here, so measuring and laying it out gives it bounds and
        // creates its child views; without this, getChildAt(0) is null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.getChildAt(0).findViewById(R.id.iv_shop_recommend_image_request).performClick();
        settle();
        Dialog shop = ShadowDialog.getLatestDialog();
        // The shop picture opens its own dialog, and the user's dialog is no longer showing.
        assertNotSame(buyer, shop);
        assertTrue(shop.isShowing() && !buyer.isShowing());
    }
}
