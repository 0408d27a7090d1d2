/*
 * Takes mission M20190006, passes the detail and search steps, and closes it from the first browse
 * step through the reason dialog. Confirming with no reason checked only prompts; a checked reason
 * closes the backend order with that reason and ends the screen.
 */
package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Closing a mission from a browse step. */
public class CloseTest extends MissionRun {

    /** Closing needs a reason; with one, the platform closes the order, the screen ends and the mission is offered again. */
    @Test
    public void closeWithReasonEndsTheMission() throws Exception {
        Activity look = taken("M20190006");
        tap(look, R.id.btn_activity_detial_next);
        tap(look, R.id.btn_activity_sodetial_next);

        click(look, R.id.btn_normal_activity_glance1_close_activity);
        dialog("请选择关闭活动的原因").findViewById(R.id.btn_close_activity_sure).performClick();
        settle();
        assertEquals("请选择关闭活动原因", toast());
        assertFalse(look.isFinishing());

        click(look, R.id.btn_normal_activity_glance1_close_activity);
        Dialog reasons = dialog("请选择关闭活动的原因");
        ((RadioButton) reasons.findViewById(R.id.rb_2)).setChecked(true);
        reasons.findViewById(R.id.btn_close_activity_sure).performClick();
        settle();
        assertTrue(look.isFinishing());
        assertEquals(Missions.CLOSED, order("M20190006").status);
        assertEquals("找不到商品", order("M20190006").failReason);

        backToHall();
        // Taking a mission drops the hall count to 5 (see HallTest), so 6 shows the closed mission
        // is offered again.
        assertEquals("6", text(hallScreen.get(), R.id.tv_order_list_number));
    }
}
