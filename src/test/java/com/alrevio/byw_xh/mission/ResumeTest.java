package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.MissionOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Resuming an interrupted mission, with its waits and cached step data kept. */
public class ResumeTest extends MissionRun {

    /** Left during a wait and resumed at its step, the browse step opens with the wait still running; back closes it. */
    @Test
    public void resumedStepKeepsItsWait() throws Exception {
        Activity look = taken("M20190001");
        tap(look, R.id.btn_activity_detial_next);
        tap(look, R.id.btn_mission_search_next);
        click(look, R.id.btn_back_home);
        assertTrue(look.isFinishing());

        Activity again = resume("M20190001", "2", order("M20190001").step);
        assertEquals("主宝贝浏览步骤一", title(again));
        // Only the saved wait (orderSn + step 2) can tell the new screen to hold Next.
        assertFalse(waitSaved("M201900012").isEmpty());
        assertFalse(again.findViewById(R.id.btn_look_through_next1).isEnabled());
        waitOut(61);
        assertTrue(again.findViewById(R.id.btn_look_through_next1).isEnabled());
        again.onBackPressed(); // back on the resumed first screen closes the mission screen
        assertTrue(again.isFinishing());
    }

    /** Resumed at a step not reached yet, the step's data is refused with the reason. */
    @Test
    public void stepNotReachedIsRefused() throws Exception {
        taken("M20190001");
        Activity again = resume("M20190001", "2", 4);
        assertEquals("主宝贝浏览步骤二", title(again));
        assertEquals("请按步骤完成任务", toast());
    }

    /** The deep search's pictures are cached: resumed at step 2, the keyword screenshot uploaded before is still there. */
    @Test
    public void deepSearchPicturesSurviveResume() throws Exception {
        Activity look = taken("M20190005");
        tap(look, R.id.btn_activity_detial_next);
        View keyword = rows((RecyclerView) look.findViewById(R.id.rv_search_key_word)).get(0);
        keyword.findViewById(R.id.iv_search_key_condition).performClick();
        settle();
        pick(look, "keyword");
        click(look, R.id.btn_back_home);

        Activity again = resume("M20190005", "4", 2);
        assertEquals("搜索宝贝", title(again));
        waitOut(91);
        tap(again, R.id.btn_mission_search_next1);
        assertEquals("请上传关键词1竞品1的浏览见底截图", toast());
    }

    /** A special mission resumed after browsing goes to the order payment. */
    @Test
    public void specialMissionAfterBrowsingOpensPayment() throws Exception {
        resume("M20190006", "5", 6);
        Intent payment = started();
        assertEquals(MissionOrderActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("M20190006", payment.getStringExtra("missionOrderSn"));
    }
}
