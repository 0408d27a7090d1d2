package com.alrevio.byw_xh.rest;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alrevio.byw_xh.AppRun;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.GuideActivity;
import com.alrevio.byw_xh.ui.activity.Test2Activity;
import com.alrevio.byw_xh.ui.activity.home.JingDongOrderActivity;
import com.alrevio.byw_xh.ui.fragment.Test.DateCheckA;
import com.alrevio.byw_xh.ui.fragment.Test.JieKouTestActivity;
import com.alrevio.byw_xh.ui.fragment.Test.NestScollRec;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The debug screens and placeholder activities that no screen opens. */
public class DebugScreensTest extends AppRun {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity openDeclared(Class<? extends Activity> cls) throws Exception {
        app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0); // throws when not in the manifest
        return open(new Intent(app, cls));
    }

    /** Each is declared in the manifest and opens; Test2Activity shows the views of its ViewBinding. */
    @Test
    public void declaredAndOpen() throws Exception {
        for (Class<? extends Activity> cls : new Class[]{GuideActivity.class, JingDongOrderActivity.class,
                DateCheckA.class, NestScollRec.class, Test2Activity.class}) {
            assertNotNull(openDeclared(cls).getWindow().getDecorView());
        }
        Activity test2 = openDeclared(Test2Activity.class);
        assertTrue(test2.findViewById(R.id.iv_test2).isShown());
        assertEquals("btn_show_top", ((TextView) test2.findViewById(R.id.btn_show_top)).getText().toString());
    }

    /** DateCheckA: the picker opens at the given date and writes the picked one (month counted from 1). */
    @Test
    public void datePicker() throws Exception {
        Activity a = openDeclared(DateCheckA.class);
        TextView tv = new TextView(a);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2019, Calendar.DECEMBER, 24);
        DateCheckA.showDatePickerDialog(a, 3, tv, calendar);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2019, dialog.getDatePicker().getYear());
        assertEquals(24, dialog.getDatePicker().getDayOfMonth());
        dialog.updateDate(2020, Calendar.JANUARY, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("您选择了：2020年1月5日", tv.getText().toString());
    }

    /** JieKouTestActivity: on open it asks for the user's bank card and logs the answer. */
    @Test
    public void jieKouAsksBankInfo() throws Exception {
        loggedIn("13800000001");
        openDeclared(JieKouTestActivity.class);
        waitFor(() -> ShadowLog.getLogsForTag("JieKouTestActivity").stream().anyMatch(l -> l.msg.equals("onSuccess: ")));
    }

    /** NestScollRec: five rows; nothing is added while a drag runs; a drag that stops at the end replaces the list with the refresh rows. */
    @Test
    public void nestScrollLoadsMore() throws Exception {
        Activity a = openDeclared(NestScollRec.class);
        RecyclerView rv = a.findViewById(R.id.rv_nestscroll);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("1", text(rv, 0));
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        settle();
        assertEquals(5, rv.getAdapter().getItemCount()); // still dragging: nothing added yet
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 100, 0));
        settle();
        assertEquals(4, rv.getAdapter().getItemCount()); // stopped with the last row in view: the list is replaced
        assertEquals("opo00", text(rv, 0));
    }

    private static String text(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_test_nest)).getText().toString();
    }
}
