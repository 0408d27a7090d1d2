package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.util.UserManager;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task hall. */
public class HallTest extends MissionRun {

    /** The hall lists the published missions with their count; a tap shows the tip, whose button opens the mission. */
    @Test
    public void listsMissionsAndOpensOne() throws Exception {
        account("101", "tb_zhang", 3);
        account("102", "tb_new", 1);
        Activity hall = hall();
        assertEquals("6", text(hall, R.id.tv_order_list_number));
        assertEquals(6, rows(list(hall.findViewById(R.id.ervo_activity_mission))).size());
        List<String> row = texts(row(hall, "M20190004"));
        assertTrue(row.containsAll(Arrays.asList("深度浏览", "89.00", "9", "货比三家")));

        row(hall, "M20190004").findViewById(R.id.btn_get_mission).performClick();
        settle();
        dialog("温馨提示").findViewById(R.id.btn_mission_order_click).performClick();
        Intent mission = started();
        assertEquals(MissionLookThroughActivity.class.getName(), mission.getComponent().getClassName());
        assertEquals("M20190004", mission.getStringExtra("missionOrderSn"));
        assertEquals("3", mission.getStringExtra("missionOrderType"));
        // Only the account of a high enough level may do it (the mission asks 3心 and up).
        assertEquals("[\"101\"]", mission.getStringExtra("missionAccountId"));
    }

    /** A mission taken is no longer offered: back in the hall it is gone, and a double tap on the title reloads the same. */
    @Test
    public void takenMissionLeavesTheHall() throws Exception {
        Activity look = taken("M20190001");
        click(look, R.id.btn_back_home);
        assertTrue(look.isFinishing());
        backToHall();
        Activity hall = hallScreen.get();
        assertEquals("5", text(hall, R.id.tv_order_list_number));
        for (View r : rows(list(hall.findViewById(R.id.ervo_activity_mission)))) assertFalse(texts(r).contains("M20190001"));
        click(hall, R.id.ll_title_view);
        click(hall, R.id.ll_title_view);
        assertEquals("5", text(hall, R.id.tv_order_list_number));
        assertEquals(5, rows(list(hall.findViewById(R.id.ervo_activity_mission))).size());
    }

    /** When the login has expired the hall shows the reason and logs out; its button closes the hall. */
    @Test
    public void expiredLoginShowsReasonAndCloses() throws Exception {
        Activity main = home();
        backend.expireTokens(backend.userByPhone(PHONE));
        click(main, R.id.ll_taobao_suadan);
        Activity hall = next();
        dialog("未登录").findViewById(R.id.btn_pay_commit).performClick();
        assertTrue(hall.isFinishing());
        assertFalse(UserState.getInstance().isIsLogin());
        assertEquals("", UserManager.getInstance().getToken());
    }
}
