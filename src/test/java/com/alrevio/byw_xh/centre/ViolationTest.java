/*
 * Drives two user-centre pages through CentreRun and checks each by its toolbar title and shown
 * text: key "3" opens the paged violation records and key "8" the penalty rules.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ViolationTest extends CentreRun {

    /** The 17 violation records come 15 a page, newest first; the short last page ends the list. */
    @Test
    public void recordsPageByFifteen() throws Exception {
        Activity a = centre("3");
        assertEquals("违规记录", title(a));
        RecyclerView list = list(a.findViewById(R.id.ervo_violation));
        assertEquals(15, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("2019-02-22 14:00:00", "tb_carol", "未按要求浏览店铺", "7天")));
        // The first scroll to the end fetches the second page, so 15 + 2 = 17 rows; the next
        // scroll brings the oldest record into view along with the end-of-list note.
        scrollToEnd(list);
        assertEquals(17, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertTrue(texts(list).containsAll(Arrays.asList("2019-01-01 14:00:00", "tb_alice")));
        assertTrue(page(a).contains("没有更多数据了"));
        // Once the short last page has arrived, a further scroll must not add rows or repeat them,
        // so the count stays at 17.
        scrollToEnd(list);
        assertEquals(17, list.getAdapter().getItemCount());
    }

    /** The penalty rules page. */
    @Test
    public void penaltyRules() throws Exception {
        Activity a = centre("8");
        assertEquals("违规处罚", title(a));
        assertTrue(page(a).toString(), page(a).get(0).startsWith("违规处罚规则"));
        // Back on the rules page finishes the activity rather than moving to another page.
        click(a, R.id.ll_back);
        assertTrue(a.isFinishing());
    }
}
