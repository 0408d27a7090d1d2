/*
 * Opens the notices screen from its home tile, then checks the list rows and the way a title tap
 * expands and folds a notice's text.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.home.NoticeActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NoticeTest extends HomeRun {

    /** The notices tile lists the notices collapsed; a tap on a title expands its text, a second one folds it. */
    @Test
    public void noticesListAndExpand() throws Exception {
        Activity main = mainLoggedIn();
        tap(main, R.id.ll_notice);
        Activity notices = next();
        assertEquals(NoticeActivity.class, notices.getClass());
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.rv_notice);
        // Three rows are expected; a collapsed row shows only its index and title.
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals(Arrays.asList("0.", "title1"), texts(first));

        first.findViewById(R.id.ll_title).performClick();
        // settle lets the toggle's change reach the views before their texts are read.
        settle();
        assertTrue(texts(first).contains("内容介绍"));
        first.findViewById(R.id.ll_title).performClick();
        settle();
        // The second tap folds the text by setting the content view to GONE.
        assertEquals(View.GONE, first.findViewById(R.id.ll_notice_content).getVisibility());
    }
}
