/*
 * Activity shell whose BaseActivity hooks are all empty; bindLayout returns 0 and bindView returns
 * null, so it supplies no layout of its own.
 */
package com.alrevio.byw_xh.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class GuideActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

}
