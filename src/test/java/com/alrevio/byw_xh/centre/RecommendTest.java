/*
 * Checks the referral pages (key "5"): tier progress, copying the invite link, and the paged
 * reward details with their per-invitee page. It also checks RecommendPrizeFragment, which is
 * reached only by swapping it in through ChangeToAnotherFragment.
 */
package com.alrevio.byw_xh.centre;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.main.center.recommendprize.RecommendPrizeFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecommendTest extends CentreRun {
    /**
     * The invite link the page shows for buyer01 and puts on the clipboard.
     */
    static final String LINK = "http://www.example.com/register?inviter=buyer01";

    /** 12 invitees reach the 10-invite tier (5%); 8 more reach the next (8%); the invite link copies. */
    @Test
    public void referralProgressAndLink() throws Exception {
        Activity a = centre("5");
        assertEquals("推荐有奖", title(a));
        // With 12 invitees, the 10-invite tier gives 5%; 20 − 12 = 8 more reach the 8% tier.
        assertEquals("5", text(a, R.id.tv_recommend_reword));
        assertEquals("8", text(a, R.id.tv_recommend_lost_people));
        assertEquals("8", text(a, R.id.tv_recommend_lost_rant));
        assertEquals("12人", text(a, R.id.tv_invite_people));
        // The ring's text reads invitees over the next tier: 12/20.
        assertEquals("12/20", drawn(a.findViewById(R.id.ab_recommend_prize)));
        assertEquals(LINK, text(a, R.id.et_share_link_copy));
        click(a, R.id.btn_click_copy);
        assertEquals(LINK, clipboard());
        assertEquals("复制成功", toast());
    }

    /**
     * The reward details: registrations, completed activities and total reward; 10 invitees a page; a row
     * opens to its latest reward, and one with more opens ShokeyDetialsFragment with all of them.
     */
    @Test
    public void rewardDetailsPagedAndOpened() throws Exception {
        Activity a = centre("5");
        click(a, R.id.tv_recommend_detail);
        assertEquals("试客奖励明细", title(a));
        assertEquals("12", text(a, R.id.tv_success_register));
        assertEquals("24", text(a, R.id.tv_invite_number));
        assertEquals("32.00", text(a, R.id.tv_golds_reword));
        RecyclerView list = list(a.findViewById(R.id.edrv_shokey_detial));
        // The first page holds 10 of the 12 invitees.
        assertEquals(10, list.getAdapter().getItemCount());

        View invitee = row(list, "invitee02");
        assertEquals("2.50", text(invitee, R.id.tv_shokey_all_reword));
        assertEquals(View.GONE, invitee.findViewById(R.id.ll_shokey_detial).getVisibility());
        // Tapping the row expands it in place to show the latest reward.
        tap(invitee.findViewById(R.id.ll_shokey_click));
        assertEquals(View.VISIBLE, invitee.findViewById(R.id.ll_shokey_detial).getVisibility());
        assertEquals("AO201903010010", text(invitee, R.id.tv_shokey_number));
        // Show more opens a page titled with the invitee's name that lists all its rewards.
        tap(invitee.findViewById(R.id.tv_shokey_detail_showMore));
        assertEquals("invitee02", title(a));
        assertTrue(page(a).containsAll(Arrays.asList("AO201903010010", "AO201903020011", "1.50")));
        click(a, R.id.ll_back);
        assertEquals("试客奖励明细", title(a));

        // The list is fetched again after going back.
        list = list(a.findViewById(R.id.edrv_shokey_detial));
        scrollToEnd(list);
        // Scrolling to the end loads the last 2 invitees: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** The older referral page, as the code holds it (no entry opens it): the link and total reward, the award details. */
    @Test
    public void olderReferralPage() throws Exception {
        CenterActivity a = (CenterActivity) centre("5");
        // Swaps the fragment in directly, since no entry opens it; settle lets its requests
        // finish.
        a.ChangeToAnotherFragment(new RecommendPrizeFragment());
        settle();
        assertEquals("推荐有奖", title(a));
        assertEquals(LINK, text(a, R.id.et_recommend_prize));
        assertEquals("32.00", text(a, R.id.tv_recommend_money));
        click(a, R.id.btn_recommend_prize_copy);
        assertEquals(LINK, clipboard());
        click(a, R.id.ll_center_recommend_award);
        assertEquals("试客奖励明细", title(a));
        assertEquals("12", text(a, R.id.tv_success_register));
    }
}
