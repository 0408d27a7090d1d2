/*
 * Checks the home mission list against the backend's missions. It covers the first page, the next
 * page loaded when the home scroll view reaches its end, and a mission's button. That button opens
 * a tip dialog, and the dialog starts MissionLookThroughActivity with the mission's order number
 * and type. orderSns slices the expected order numbers from the backend list, and shownSns reads
 * the ones the RecyclerView has laid out.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeMissionListTest extends HomeRun {

    /**
     * The home list shows the first 6 published Taobao missions; scrolling to the end of the page loads the
     * next page (at the end, "没有更多了"); a mission's button shows the tip dialog, whose button starts that mission.
     */
    @Test
    public void missionsPageAndStart() throws Exception {
        List<Missions.Mission> published = new ArrayList<>();
        // Only missions with platform "1" are kept, in the order the backend's map yields them,
        // and every expected page is a slice of this list.
        for (Missions.Mission m : Missions.missions(backend).values()) if (m.platform.equals("1")) published.add(m);
        Activity main = mainLoggedIn();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_mission_order);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(orderSns(published, 0, 6), shownSns(list));

        NestedScrollView page = (NestedScrollView) main.findViewById(R.id.nsv_home);
        // The maximum scroll is the content height minus the viewport height, which puts the page
        // at its very end and triggers the next page.
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        settle();
        assertEquals(orderSns(published, 0, 12), shownSns(list));
        // With 12 or fewer published missions the second page is the last one, so the end note
        // must appear; with more, it must not.
        assertEquals(published.size() <= 12, texts(list).contains("没有更多了"));

        Missions.Mission second = published.get(1);
        // Child 1 is the second laid-out row, and it matches published.get(1) only while the list
        // starts at its first item.
        list.getChildAt(1).findViewById(R.id.btn_get_mission).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_mission_order_click).performClick();
        Intent intent = started();
        assertEquals(MissionLookThroughActivity.class.getName(), screen(intent));
        assertEquals(second.orderSn, intent.getStringExtra("missionOrderSn"));
        assertEquals(second.orderType, intent.getStringExtra("missionOrderType"));
        assertTrue(!tip.isShowing());
    }

    /**
     * Returns the order numbers from index from up to, but not including, to, clipped to the list
     * size; for example, 8 missions with 0 and 12 give all 8.
     */
    static List<String> orderSns(List<Missions.Mission> missions, int from, int to) {
        List<String> out = new ArrayList<>();
        for (int i = from; i < Math.min(to, missions.size()); i++) out.add(missions.get(i).orderSn);
        return out;
    }

    /**
     * Reads only the children currently laid out and skips any child without that id, so rows
     * scrolled out of view are not counted.
     */
    static List<String> shownSns(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView sn = (TextView) list.getChildAt(i).findViewById(R.id.tv_activity_mission_id);
            if (sn != null) out.add(sn.getText().toString());
        }
        return out;
    }
}
