/*
 * Shows activity_test2 and binds iv_test2 and btn_show_top through ButterKnife; no listener or
 * content is set on them.
 */
package com.alrevio.byw_xh.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrevio.byw_xh.R;

public class Test2Activity extends AppCompatActivity {

    @BindView(R.id.iv_test2)
    ImageView iv_test2;
    @BindView(R.id.btn_show_top)
    Button btn_show_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        // Must come after setContentView, because ButterKnife finds the views in the layout that
        // was just set.
        ButterKnife.bind(this);
    }
}
