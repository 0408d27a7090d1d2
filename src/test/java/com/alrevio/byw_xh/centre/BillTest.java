/*
 * Drives the bill page (CenterActivity with key "1") through its month picker, order-number search
 * and two detail layouts. Each test checks totals, paging and detail fields against the backend's
 * records for February and March 2019. chooseMonth comes before any list check, so the list always
 * holds a known month.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BillTest extends CentreRun {

    /** Chooses a month in the page's date picker, as a user would. */
    void chooseMonth(Activity a, int year, int month) throws Exception {
        // Opens the page's DatePickerDialog, which ShadowDialog then returns as the latest dialog.
        click(a, R.id.ll_order_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so March (3) is set as 2; the day is fixed at 1.
        picker.updateDate(year, month - 1, 1);
        // Pressing the positive button sends the chosen month to the page, and tap then settles so
        // its requests are answered.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** March 2019 shows its totals and its 23 trade records newest first, 20 a page; the next page loads at the end. */
    @Test
    public void monthTotalsAndPages() throws Exception {
        Activity a = centre("1");
        assertEquals("账单", title(a));
        chooseMonth(a, 2019, 3);
        assertEquals("2019年3月", text(a, R.id.tv_time_choice));
        assertEquals("1322.50", text(a, R.id.tv_bill_cash));
        assertEquals("102.00", text(a, R.id.tv_bill_golds));
        RecyclerView list = list(a.findViewById(R.id.EDRV_bill));
        // The first page holds 20 of March's 23 records.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("任务返款", "2019-03-23 10:22:00", "+85.00元+5.00金币")));
        // The first scroll loads the last 3 (20 + 3 = 23).
        scrollToEnd(list);
        assertEquals(23, list.getAdapter().getItemCount());
        // A second scroll finds no more records, so the count stays at 23.
        scrollToEnd(list);
        assertEquals(23, list.getAdapter().getItemCount());
        // The oldest record, from 1 March, shows up only after the second page has loaded.
        assertTrue(texts(list).contains("2019-03-01 10:00:00"));
    }

    /** A sub-order number finds its record; the record opens its trade detail; the numbers copy. */
    @Test
    public void searchOpensTradeDetailAndCopies() throws Exception {
        Activity a = centre("1");
        chooseMonth(a, 2019, 3);
        type(a, R.id.tv_bill_order_number, "SO201903050005");
        click(a, R.id.iv_search_bill_order);
        RecyclerView list = list(a.findViewById(R.id.EDRV_bill));
        assertEquals(1, list.getAdapter().getItemCount());
        // After the search, the cash total covers only the one matching record.
        assertEquals("40.00", text(a, R.id.tv_bill_cash));
        // row() searches only the rows on screen, here by the record's time.
        tap(row(list, "2019-03-05 10:04:00").findViewById(R.id.ll_bill_order));
        assertEquals("交易详情", title(a));
        assertEquals("2019-03-05 10:04:00", text(a, R.id.tv_bill_detail_time));
        assertEquals("任务返款", text(a, R.id.tv_bill_detail_goods_money));
        assertEquals("+40.00元+3.00金币", text(a, R.id.tv_bill_detail_change_money));
        assertEquals("SO201903050005", text(a, R.id.tv_bill_detail_child_order_number));
        assertEquals("LS20190305000005", text(a, R.id.tv_bill_detail_flow_order_number));
        assertEquals("tb_alice", text(a, R.id.tv_bill_detail_account));
        assertEquals("优选家居店", text(a, R.id.tv_bill_detail_shop_name));
        assertEquals("3.00", text(a, R.id.tv_bill_detail_activity_golds));
        // Each copy button puts its own number on the clipboard; clipboard() reads item 0 of the
        // primary clip.
        click(a, R.id.btn_child_copy);
        assertEquals("SO201903050005", clipboard());
        assertEquals("复制成功", toast());
        click(a, R.id.btn_flow_copy);
        assertEquals("LS20190305000005", clipboard());
        // Back returns from the detail to the bill list.
        click(a, R.id.ll_back);
        assertEquals("账单", title(a));
    }

    /** A withdrawal record opens its withdrawal detail (changes, 5% gold fee, amount received, balances). */
    @Test
    public void withdrawalRecordOpensItsDetail() throws Exception {
        Activity a = centre("1");
        chooseMonth(a, 2019, 2);
        RecyclerView list = list(a.findViewById(R.id.EDRV_bill));
        // February holds two records, one of them the withdrawal.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("38.00", text(a, R.id.tv_bill_cash));
        View withdrawal = row(list, "提现");
        assertEquals("-50.00元-20.00金币", text(withdrawal, R.id.tv_item_bill_price));
        tap(withdrawal.findViewById(R.id.ll_bill_order));
        assertEquals("交易详情", title(a));
        assertEquals("2019-02-20 09:30:00", text(a, R.id.tv_bill_detail_time2));
        assertEquals("提现", text(a, R.id.tv_bill_detail_goods_money1));
        assertEquals("-50.00", text(a, R.id.tv_bill_detail_change_cash_money));
        assertEquals("-20.00", text(a, R.id.tv_bill_detail_change_gold_money));
        // The fee is 5% of the 20.00 gold: 20.00 × 0.05 = 1.00.
        assertEquals("1.00", text(a, R.id.tv_bill_detail_charge));
        // Amount received: 50.00 cash + 20.00 gold − 1.00 fee = 69.00.
        assertEquals("69.00", text(a, R.id.tv_bill_detail_get_money));
        assertEquals("38.00", text(a, R.id.tv_bill_detail_cash_money));
        assertEquals("120.00", text(a, R.id.tv_bill_detail_gold_money));
        assertEquals("TX20190220093000", text(a, R.id.tv_bill_detail_flow_order_number1));
    }
}
