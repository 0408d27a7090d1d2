/*
 * Shows the fragment_order_taobao layout through bindLayout; initParms, doBusiness, initView and
 * setListener are empty, and bindView returns null.
 */
package com.alrevio.byw_xh.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.BaseActivity;

public class JingDongOrderActivity extends BaseActivity {
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_order_taobao;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }
}
