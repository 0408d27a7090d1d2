/*
 * Checks the three bottom tabs of MainActivity. Exactly one fragment in the content frame is shown
 * at a time. Switching tabs hides and reshows the same fragment objects instead of recreating
 * them, so each keeps its views and state. shown finds the single visible fragment, and assertSame
 * across switches proves the objects are reused.
 */
package com.alrevio.byw_xh.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.main.CenterFragment;
import com.alrevio.byw_xh.ui.fragment.main.HomeFragment;
import com.alrevio.byw_xh.ui.fragment.main.ScheduleFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class TabsTest extends HomeRun {

    /** Tabs: each tab shows its page alone; switching back finds the same page with its state (home's list and scroll, the centre's header). */
    @Test
    public void tabsSwitchAndKeepTheirState() throws Exception {
        FragmentActivity main = (FragmentActivity) mainLoggedIn();
        assertEquals(HomeFragment.class, shown(main).getClass());
        // Home hides the main toolbar, and the centre tab shows it.
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_toolbar).getVisibility());
        RecyclerView missions = (RecyclerView) main.findViewById(R.id.rv_mission_order);
        waitFor(() -> missions.getAdapter() != null);
        // The adapter instance is kept so the test can later prove the list was neither rebuilt
        // nor reloaded.
        RecyclerView.Adapter<?> loaded = missions.getAdapter();
        NestedScrollView page = (NestedScrollView) main.findViewById(R.id.nsv_home);
        // An arbitrary scroll of 200 px, checked again once home is shown a second time.
        page.scrollTo(0, 200);

        tap(main, R.id.tv_tab_schedule);
        Fragment schedule = shown(main);
        assertEquals(ScheduleFragment.class, schedule.getClass());
        assertTrue(texts(main.findViewById(R.id.fl_main_content)).contains("淘宝订单"));

        click(main, R.id.tv_tab_center);
        Fragment centre = shown(main);
        assertEquals(CenterFragment.class, centre.getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_toolbar).getVisibility());

        click(main, R.id.tv_tab_home);
        Fragment home = shown(main);
        assertEquals(HomeFragment.class, home.getClass());
        tap(main, R.id.tv_tab_schedule);
        // The very same fragment object must come back, which means it was hidden, not replaced.
        assertSame(schedule, shown(main));
        click(main, R.id.tv_tab_center);
        assertSame(centre, shown(main));
        assertEquals("buyer01", CentreTabTest.text(main, R.id.tv_center_username));
        click(main, R.id.tv_tab_home);
        assertSame(home, shown(main));
        assertSame(loaded, missions.getAdapter());
        // A recreated page would start back at scroll 0, so keeping 200 shows the view survived.
        assertEquals(200, page.getScrollY());
    }

    /** The one tab page that is shown (the others are hidden). */
    static Fragment shown(FragmentActivity main) {
        // Collects the fragments in fl_main_content that are not hidden; more or fewer than one
        // fails the test.
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main_content && !f.isHidden()) visible.add(f);
        }
        assertEquals(1, visible.size());
        return visible.get(0);
    }
}
