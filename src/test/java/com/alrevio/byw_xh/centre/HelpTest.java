/*
 * Checks the help pages of CenterActivity: messages (key "6"), the seven FAQ topics (key "7") and
 * customer service (key "9"). FAQ taps go through tapLocal, which idles the main looper and sends
 * no request. Customer-service taps go through tap or click and wait for the server's list.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class HelpTest extends CentreRun {

    /** The messages page, empty as the code holds it. */
    @Test
    public void messagesPage() throws Exception {
        Activity a = centre("6");
        assertEquals("消息通知", title(a));
        // The messages list has no items.
        assertEquals(0, list(a.findViewById(R.id.ll_center)).getAdapter().getItemCount());
    }

    /** Each of the seven FAQ pages lists its questions; a question opens to its answer; back returns to the topics. */
    @Test
    public void eachFaqPageExpandsItsQuestions() throws Exception {
        Activity a = centre("7");
        assertEquals("常见问题", title(a));
        int[] topics = {R.id.ll_question_account, R.id.ll_question_fund, R.id.ll_question_mission,
                R.id.ll_question_payment_manager, R.id.ll_question_delivery_manager, R.id.ll_question_recommend_manager,
                R.id.ll_question_person_manager};
        // titles[i] belongs to topics[i], so both arrays must keep the same order and length.
        String[] titles = {"注册登录问题", "资金提现问题", "接收任务问题", "下单付款问题", "收货问题", "评价问题", "账号、买号问题"};
        for (int i = 0; i < topics.length; i++) {
            tapLocal(a.findViewById(topics[i]));
            assertEquals(titles[i], title(a));
            RecyclerView list = list(a.findViewById(R.id.ll_center));
            assertTrue(titles[i], list.getAdapter().getItemCount() > 0);
            View question = list.getChildAt(0);
            View answer = question.findViewById(R.id.ll_question_content);
            // Every answer starts collapsed.
            assertEquals(titles[i], View.GONE, answer.getVisibility());
            assertEquals("1.", text(question, R.id.tv_question_number));
            tapLocal(question.findViewById(R.id.ll_question_click));
            assertEquals(titles[i], View.VISIBLE, answer.getVisibility());
            // A nonzero height shows the answer was laid out, not just marked visible.
            assertNotEquals(0, answer.getHeight());
            assertNotEquals("", text(question, R.id.tv_question_content));
            // Back after each topic, so the next pass starts from the topic list.
            tapLocal(a.findViewById(R.id.ll_back));
            assertEquals("常见问题", title(a));
        }
    }

    /**
     * The customer-service list from the server; a QQ contact shows its number, a WeChat one its id and
     * picture (CallFontFragment); after-sales opens CallBackFragment.
     */
    @Test
    public void customerService() throws Exception {
        Activity a = centre("9");
        assertEquals("客服中心", title(a));
        RecyclerView list = list(a.findViewById(R.id.rv_kefu));
        // Exactly these two contacts, in this order.
        assertEquals(Arrays.asList("售前客服小星", "售前客服小帆"), texts(list));

        tap(row(list, "售前客服小星"));
        assertEquals("售前客服", title(a));
        assertEquals("售前客服小星", text(a, R.id.tv_call_sort));
        // The QQ text uses an ASCII colon and the WeChat one a full-width colon; each assertion
        // matches its own text exactly.
        assertEquals("客服QQ号:800012345", text(a, R.id.tv_call_center_kefu));
        assertEquals(View.GONE, a.findViewById(R.id.iv_byw_kefu).getVisibility());
        click(a, R.id.ll_back);

        // The list is fetched again after going back instead of reusing the old reference.
        list = list(a.findViewById(R.id.rv_kefu));
        tap(row(list, "售前客服小帆"));
        assertEquals("客服微信号：xingfan_kefu", text(a, R.id.tv_call_center_kefu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_byw_kefu).getVisibility());
        click(a, R.id.ll_back);

        click(a, R.id.ll_call_back);
        assertEquals("售后客服", title(a));
        click(a, R.id.ll_back);
        assertEquals("客服中心", title(a));
    }
}
