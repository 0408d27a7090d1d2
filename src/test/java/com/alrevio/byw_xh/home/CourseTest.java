/*
 * Walks the beginner tutorial opened from its home tile. Each of the six menu rows swaps the menu
 * for its page, and the back button swaps the menu back in. A back press on the menu itself
 * finishes the activity.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.widget.TextView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CourseTest extends HomeRun {

    /** The tutorial opens each of its six pages, back returns to the menu, and back on the menu closes it. */
    @Test
    public void tutorialPagesOpenAndBackReturns() throws Exception {
        Activity main = mainLoggedIn();
        tap(main, R.id.ll_ollie);
        Activity course = next();
        assertEquals(CourseActivity.class, course.getClass());
        TextView title = (TextView) course.findViewById(R.id.tv_toolbar_title);
        int[] rows = {R.id.ll_account_information, R.id.ll_mission_information, R.id.ll_appraise_information,
                R.id.ll_refund_information, R.id.ll_found_information, R.id.ll_account_manager};
        String[] pages = {"买号绑定", "任务相关", "评论相关", "返款相关", "资金相关", "账号管理"};
        // The second round shows that a page can be opened again after a return, not only the
        // first time.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < rows.length; i++) {
                tap(course, rows[i]);
                assertEquals(pages[i], title.getText().toString());
                // While a page is shown, the menu rows are out of the view tree, so findViewById
                // gives null.
                assertEquals(null, course.findViewById(rows[i]));
                tap(course, R.id.ll_back);
                assertEquals("新手教程", title.getText().toString());
                // The row must be shown again, not merely present, once the menu is back.
                assertTrue(course.findViewById(rows[i]).isShown());
            }
        }
        tap(course, R.id.ll_back);
        assertTrue(course.isFinishing());
    }
}
