/*
 * Binds and releases RecommendPrizeOptimizationFragment's view fields for Butter Knife. The
 * constructor looks up each id inside the given root view and assigns it to the matching
 * package-visible field of the fragment, and unbind sets all eight fields and the stored target
 * back to null so the fragment no longer holds those views.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.recommendprize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.weight.AwardBar;

public class RecommendPrizeOptimizationFragment_ViewBinding implements Unbinder {
    private RecommendPrizeOptimizationFragment target;

    @UiThread
    public RecommendPrizeOptimizationFragment_ViewBinding(RecommendPrizeOptimizationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not the
        // given class, such as a layout whose ab_recommend_prize is not an AwardBar; the quoted
        // text names the field in that error.
        target.ab_recommend_prize = Utils.findRequiredViewAsType(source, R.id.ab_recommend_prize, "field 'ab_recommend_prize'", AwardBar.class);
        target.tv_recommend_reword = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reword, "field 'tv_recommend_reword'", TextView.class);
        target.tv_recommend_lost_people = Utils.findRequiredViewAsType(source, R.id.tv_recommend_lost_people, "field 'tv_recommend_lost_people'", TextView.class);
        target.tv_recommend_lost_rant = Utils.findRequiredViewAsType(source, R.id.tv_recommend_lost_rant, "field 'tv_recommend_lost_rant'", TextView.class);
        target.tv_invite_people = Utils.findRequiredViewAsType(source, R.id.tv_invite_people, "field 'tv_invite_people'", TextView.class);
        target.et_share_link_copy = Utils.findRequiredViewAsType(source, R.id.et_share_link_copy, "field 'et_share_link_copy'", EditText.class);
        target.btn_click_copy = Utils.findRequiredViewAsType(source, R.id.btn_click_copy, "field 'btn_click_copy'", Button.class);
        // tv_recommend_detail is bound last though declared earlier in the fragment; each lookup
        // is independent, so the order has no effect.
        target.tv_recommend_detail = Utils.findRequiredViewAsType(source, R.id.tv_recommend_detail, "field 'tv_recommend_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendPrizeOptimizationFragment target = this.target;
        // A second unbind throws, because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ab_recommend_prize = null;
        target.tv_recommend_reword = null;
        target.tv_recommend_lost_people = null;
        target.tv_recommend_lost_rant = null;
        target.tv_invite_people = null;
        target.et_share_link_copy = null;
        target.btn_click_copy = null;
        target.tv_recommend_detail = null;

    }
}
