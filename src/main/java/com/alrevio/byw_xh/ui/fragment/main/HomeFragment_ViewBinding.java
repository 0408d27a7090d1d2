/*
 * Connects HomeFragment's @BindView fields to views in the inflated layout, and releases them
 * again. The constructor looks up each id in source and casts it to the field's type.
 * Butterknife's findRequiredViewAsType throws when an id is absent or has another view type, so
 * every one of these ids must exist in fragment_home. unbind nulls the same fields so the fragment
 * stops referencing the view tree.
 */
package com.alrevio.byw_xh.ui.fragment.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;
import com.youth.banner.Banner;
import com.zly.www.easyrecyclerview.EasyDefRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks this binding as cleared.
     */
    private HomeFragment target;

    /**
     * Must run on the UI thread after the layout is inflated; the lookups can run in any order
     * because each one writes a different field.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.ll_novice_bind = Utils.findRequiredViewAsType(source, R.id.ll_novice_bind, "field 'll_novice_bind'", LinearLayout.class);
        target.ll_ollie = Utils.findRequiredViewAsType(source, R.id.ll_ollie, "field 'll_ollie'", LinearLayout.class);
        target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
        target.ll_taobao_suadan = Utils.findRequiredViewAsType(source, R.id.ll_taobao_suadan, "field 'll_taobao_suadan'", LinearLayout.class);
        target.ll_ordersystem = Utils.findRequiredViewAsType(source, R.id.ll_ordersystem, "field 'll_ordersystem'", LinearLayout.class);
        target.ll_jingdong_suadan = Utils.findRequiredViewAsType(source, R.id.ll_jingdong_suadan, "field 'll_jingdong_suadan'", LinearLayout.class);
        target.ll_pdd_suadan = Utils.findRequiredViewAsType(source, R.id.ll_pdd_suadan, "field 'll_pdd_suadan'", LinearLayout.class);
        target.ll_look_through = Utils.findRequiredViewAsType(source, R.id.ll_look_through, "field 'll_look_through'", LinearLayout.class);
        target.btn_test_showLogin = Utils.findRequiredViewAsType(source, R.id.btn_test_showLogin, "field 'btn_test_showLogin'", Button.class);
        target.btn_text = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btn_text'", Button.class);
        target.btn_test_nestscoll = Utils.findRequiredViewAsType(source, R.id.btn_test_nestscoll, "field 'btn_test_nestscoll'", Button.class);
        target.btn_jiekou_test = Utils.findRequiredViewAsType(source, R.id.btn_jiekou_test, "field 'btn_jiekou_test'", Button.class);
        target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
        target.tv_tip_bind = Utils.findRequiredViewAsType(source, R.id.tv_tip_bind, "field 'tv_tip_bind'", TextView.class);
        target.b_home = Utils.findRequiredViewAsType(source, R.id.b_home, "field 'b_home'", Banner.class);
        target.ervo_activity_misssion1 = Utils.findRequiredViewAsType(source, R.id.ervo_activity_misssion1, "field 'ervo_activity_misssion1'", EasyDefRecyclerView.class);
        target.nsv_home = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsv_home'", NestedScrollView.class);
        target.rv_mission_order = Utils.findRequiredViewAsType(source, R.id.rv_mission_order, "field 'rv_mission_order'", RecyclerView.class);
        target.ll_home_mission = Utils.findRequiredViewAsType(source, R.id.ll_home_mission, "field 'll_home_mission'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer holds the fragment.
        this.target = null;

        // Every field set in the constructor is reset here, so code that reads these views after
        // unbind sees null.
        target.ll_novice_bind = null;
        target.ll_ollie = null;
        target.ll_notice = null;
        target.ll_taobao_suadan = null;
        target.ll_ordersystem = null;
        target.ll_jingdong_suadan = null;
        target.ll_pdd_suadan = null;
        target.ll_look_through = null;
        target.btn_test_showLogin = null;
        target.btn_text = null;
        target.btn_test_nestscoll = null;
        target.btn_jiekou_test = null;
        target.iv_tip = null;
        target.tv_tip_bind = null;
        target.b_home = null;
        target.ervo_activity_misssion1 = null;
        target.nsv_home = null;
        target.rv_mission_order = null;
        target.ll_home_mission = null;
    }
}
