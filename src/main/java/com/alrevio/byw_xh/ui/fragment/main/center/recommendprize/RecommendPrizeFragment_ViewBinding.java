/*
 * Binds and releases RecommendPrizeFragment's view fields for Butter Knife. The constructor looks
 * up each id in the given root view and assigns it to the matching package-visible field; unbind
 * sets the same six fields and the stored target to null so the fragment stops holding those
 * views.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.recommendprize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class RecommendPrizeFragment_ViewBinding implements Unbinder {
    private RecommendPrizeFragment target;
    @UiThread
    public RecommendPrizeFragment_ViewBinding(RecommendPrizeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.ll_center_recommend_award = Utils.findRequiredViewAsType(source, R.id.ll_center_recommend_award, "field 'll_center_recommend_award'", LinearLayout.class);
        target.et_recommend_prize = Utils.findRequiredViewAsType(source, R.id.et_recommend_prize, "field 'et_recommend_prize'", EditText.class);
        target.btn_recommend_prize_copy = Utils.findRequiredViewAsType(source, R.id.btn_recommend_prize_copy, "field 'btn_recommend_prize_copy'", Button.class);
        target.tv_recommend_money = Utils.findRequiredViewAsType(source, R.id.tv_recommend_money, "field 'tv_recommend_money'", TextView.class);
        target.btn_code_copy = Utils.findRequiredViewAsType(source, R.id.btn_code_copy, "field 'btn_code_copy'", Button.class);
        target.mImageView=Utils.findRequiredViewAsType(source, R.id.iv_code_copy, "field 'mImageView'",ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendPrizeFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_center_recommend_award = null;
        target.et_recommend_prize = null;
        target.btn_recommend_prize_copy = null;
        target.tv_recommend_money = null;
        target.btn_code_copy = null;
        target.mImageView=null;
    }
}
