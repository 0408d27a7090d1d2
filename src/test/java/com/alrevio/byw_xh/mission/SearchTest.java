package com.alrevio.byw_xh.mission;

import android.app.Activity;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The normal mission's search step. */
public class SearchTest extends MissionRun {

    /** The search step shows how to find the product and the activity time; Next records it and opens browse step one with a 60 s wait. */
    @Test
    public void showsSearchAndGoesOnToBrowsing() throws Exception {
        Activity look = taken("M20190001");
        tap(look, R.id.btn_activity_detial_next);
        assertEquals("陶瓷马克杯 大容量", text(look, R.id.tv_normal_activity_search_searchKey));
        assertEquals("综合排序", text(look, R.id.tv_normal_activity_search_order));
        assertEquals("50-70", text(look, R.id.tv_normal_activity_search_price_range));
        assertEquals("浙江 金华", text(look, R.id.tv_normal_activity_search_deliver_address));
        assertEquals("全国", text(look, R.id.tv_normal_activity_search_position));
        assertTrue(text(look, R.id.tv_normal_activity_search_lastTime).startsWith("01:59:"));

        long before = System.currentTimeMillis();
        tap(look, R.id.btn_mission_search_next);
        assertEquals("主宝贝浏览步骤一", title(look));
        assertEquals(3, order("M20190001").step);
        long wait = Long.parseLong(waitSaved("M201900012")) - before;
        assertTrue(wait > 55000 && wait <= 61000);
        assertTrue(!look.findViewById(R.id.btn_look_through_next1).isEnabled());
    }
}
