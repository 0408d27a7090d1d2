/*
 * Walks mission M20190006 from the detail step through the three browse steps, checking both the
 * screen and the backend order after each. The other tests set the backend order of mission
 * M20190003 to step 6 by hand and reopen the screen there, to check the replies the last step can
 * get and a screen left before its data arrives.
 */
package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionLookThroughActivity;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The three browse steps. */
public class BrowseTest extends MissionRun {

    /** Step one needs the shop name checked; each step uploads its pictures and waits out its time; the last opens the order payment. */
    @Test
    public void browseStepsCheckUploadWaitAndOpenPayment() throws Exception {
        Activity look = taken("M20190006");
        tap(look, R.id.btn_activity_detial_next);
        // These two taps pass the detail and search steps; tap asserts each button is enabled
        // first.
        tap(look, R.id.btn_activity_sodetial_next);
        assertEquals("主宝贝浏览步骤一", title(look));
        assertEquals("茗**庄", text(look, R.id.tv_special_shop_name));

        tap(look, R.id.btn_look_through_next1);
        assertEquals("请先验证店铺名", toast());
        // A partial name fails the check: the error icon shows and Next is still refused.
        type(look, R.id.et_shop_name, "茗香");
        click(look, R.id.btn_glan1_shop_name_check);
        assertEquals(View.VISIBLE, look.findViewById(R.id.iv_glan1_shop_name_error).getVisibility());
        tap(look, R.id.btn_look_through_next1);
        assertEquals("请先验证店铺名", toast());
        type(look, R.id.et_shop_name, "茗香茶庄");
        click(look, R.id.btn_glan1_shop_name_check);
        assertEquals(View.VISIBLE, look.findViewById(R.id.iv_glan1_shop_name_right).getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.iv_glan1_shop_name_error).getVisibility());

        // One picture per slot of the search grid; the picked name shows up in the stored path as
        // code.jpg.
        pickAll(look, (RecyclerView) look.findViewById(R.id.rv_normal_act_glance1_request), "code");
        assertEquals("图片上传成功", toast());
        tap(look, R.id.btn_look_through_next1);
        assertEquals("主宝贝浏览步骤二", title(look));
        assertTrue(order("M20190006").steps.get(3).get("searchPic").endsWith("code.jpg"));

        // Next stays disabled until the step's wait has run, so the chat pictures are picked and
        // then 181 s are idled off the main looper.
        assertFalse(look.findViewById(R.id.btn_look_through_next2).isEnabled());
        pickAll(look, (RecyclerView) look.findViewById(R.id.rv_glanceOver2), "chat");
        waitOut(181);
        tap(look, R.id.btn_look_through_next2);
        assertEquals("主宝贝浏览步骤三", title(look));
        assertTrue(order("M20190006").steps.get(4).get("wwChat").endsWith("chat.jpg"));

        // The third step has only a wait, idled out with 61 s.
        assertFalse(look.findViewById(R.id.btn_look_through_next3).isEnabled());
        waitOut(61);
        tap(look, R.id.btn_look_through_next3);
        Intent payment = started();
        assertEquals(MissionOrderActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("M20190006", payment.getStringExtra("missionOrderSn"));
        // The last tap both marks the order browsed and starts the payment screen for the same
        // order.
        assertTrue(order("M20190006").browsed());
    }

    /** A mission paid only some time after taking: the last step answers the time left, shown as a countdown that closes the mission screen. */
    @Test
    public void lastStepBeforePresaleTimeShowsCountdown() throws Exception {
        account("101", "tb_zhang", 3);
        // The mission is taken with the account, then the backend order is set to step 6 and the
        // screen reopened at that step, as resuming from My Orders would.
        take(open(hall(), "M20190003"), "tb_zhang");
        order("M20190003").step = 6; // the user has browsed up to the last step
        Activity look = resume("M20190003", "1", 6);
        assertEquals("主宝贝浏览步骤三", title(look));
        tap(look, R.id.btn_look_through_next3);
        TextView left = dialog("活动尚未开始").findViewById(R.id.tv_presell_time);
        // A time left starting "23:59:" means nearly a day remains; the step stays 6, so the
        // refusal moved nothing on.
        assertTrue(left.getText().toString().startsWith("23:59:"));
        assertEquals(6, order("M20190003").step);
        // Idling 11 s lets the countdown dialog close the mission screen.
        waitOut(11);
        assertTrue(look.isFinishing());
    }

    /** A mission closed meanwhile: the last step shows the server's reason. */
    @Test
    public void lastStepShowsTextRefusal() throws Exception {
        account("101", "tb_zhang", 3);
        take(open(hall(), "M20190003"), "tb_zhang");
        order("M20190003").step = 6;
        Activity look = resume("M20190003", "1", 6);
        // The order is closed only after the screen has loaded, so just the last step's request
        // sees the changed status.
        order("M20190003").status = Missions.CLOSED;
        tap(look, R.id.btn_look_through_next3);
        assertEquals("订单状态已改变", toast());
    }

    /** Left before a step's data arrives: the late reply has no screen to fill. */
    @Test
    public void leftBeforeStepDataArrives() throws Exception {
        account("101", "tb_zhang", 3);
        take(open(hall(), "M20190003"), "tb_zhang");
        order("M20190003").step = 6;
        // Steps 4 to 6 are each opened from a bare intent and taken from setup to destroy inside
        // leftBeforeReplies, so each screen is gone before its step data can fill it.
        for (int step = 4; step <= 6; step++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MissionLookThroughActivity.class)
                    .putExtra("missionOrderSn", "M20190003").putExtra("missionOrderType", "1").putExtra("activityStep", step);
            leftBeforeReplies(() -> Robolectric.buildActivity(MissionLookThroughActivity.class, intent).setup().pause().stop().destroy());
        }
    }
}
