/*
 * Follows deep-search mission M20190004 through its two search steps. Each waits out a timer
 * before Next is enabled, then refuses with a toast naming the first missing picture until every
 * required upload is picked.
 */
package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The deep-search mission's two search steps. */
public class DeepTest extends MissionRun {

    /** Step 2 asks a keyword screenshot and each competitor's pictures, step 3 the main product's competitors; each waits out its time. */
    @Test
    public void deepSearchStepsUploadAndGoOn() throws Exception {
        Activity look = taken("M20190004");
        tap(look, R.id.btn_activity_detial_next);
        assertEquals("搜索宝贝", title(look));
        assertTrue(screen(look).containsAll(Arrays.asList("前置搜索关键词1:", "双肩包", "价格", "70-110", "浏览见底截图")));
        assertFalse(look.findViewById(R.id.btn_mission_search_next1).isEnabled());
        // Next is enabled after 91 s but still refuses, since nothing is uploaded yet.
        waitOut(91);
        tap(look, R.id.btn_mission_search_next1);
        assertEquals("请上传关键词1搜索关键词截图", toast());

        // Only the first keyword row is used; its condition image opens the picker, which pick
        // then answers.
        View keyword = rows((RecyclerView) look.findViewById(R.id.rv_search_key_word)).get(0);
        keyword.findViewById(R.id.iv_search_key_condition).performClick();
        settle();
        pick(look, "keyword");
        tap(look, R.id.btn_mission_search_next1);
        assertEquals("请上传关键词1竞品1的浏览见底截图", toast());
        // Each keyword row holds its own list of competitors, each with its own picture grid; rows
        // lays the nested list out so its cells exist.
        View competitor = rows((RecyclerView) keyword.findViewById(R.id.rv_deeper_search_competitive)).get(0);
        pickAll(look, (RecyclerView) competitor.findViewById(R.id.rv_deeper_search_shop_request), "rival");
        tap(look, R.id.btn_mission_search_next1);

        assertEquals("主宝贝浏览", title(look));
        // The keyword step's uploads are stored as picJson in the order's step record at index 2.
        assertTrue(order("M20190004").steps.get(2).get("picJson").contains("keyword"));
        assertTrue(screen(look).containsAll(Arrays.asList("双肩包 男", "综合排序", "80-100", "福建 泉州", "福建")));
        assertFalse(look.findViewById(R.id.btn_mission_search_next).isEnabled());
        waitOut(181);
        tap(look, R.id.btn_mission_search_next);
        assertEquals("请上竞品1的浏览见底截图", toast());
        // The main product step lists two competitors, picked under different names so their order
        // can be checked below.
        List<View> products = rows((RecyclerView) look.findViewById(R.id.rv_deeper_search_competitive2));
        pickAll(look, (RecyclerView) products.get(0).findViewById(R.id.rv_deeper_search_shop_request), "main1");
        pickAll(look, (RecyclerView) products.get(1).findViewById(R.id.rv_deeper_search_shop_request), "main2");
        tap(look, R.id.btn_mission_search_next);

        assertEquals("主宝贝浏览步骤一", title(look));
        // picJson is a JSON array with one object per competitor, in row order, each naming its
        // pictures under browsePice.
        JsonArray picJson = new JsonParser().parse(order("M20190004").steps.get(3).get("picJson")).getAsJsonArray();
        assertTrue(picJson.get(0).getAsJsonObject().get("browsePice").getAsString().contains("main1"));
        assertTrue(picJson.get(1).getAsJsonObject().get("browsePice").getAsString().contains("main2"));
        // The backend order's step is now 4, matching the browse screen shown.
        assertEquals(4, order("M20190004").step);
    }
}
