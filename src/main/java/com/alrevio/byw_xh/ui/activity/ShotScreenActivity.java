/*
 * Shows a static help screen of example images. Each of seven image views is given a long-press
 * listener that passes the pressed view to ImageLoadUtil.SaveBitmapFromView. The back row is the
 * only view that uses this activity as its click listener, so onClick simply closes the screen.
 * The other lifecycle hooks are left empty.
 */
package com.alrevio.byw_xh.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.ImageLoadUtil;

public class ShotScreenActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.iv_code_credit)
    ImageView iv_code_credit;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.iv_code_account_manager)
    ImageView iv_code_account_manager;
    /**
     * The field types are ImageView although several names begin with tv_, and they must match the
     * ImageView class checked by the binding.
     */
    @BindView(R.id.tv_code_delivery)
    ImageView tv_code_delivery;
    /**
     * The field is bound to the id tv_code_myhuabei, which is spelled differently from the field
     * name.
     */
    @BindView(R.id.tv_code_myhuabei)
    ImageView tv_code_myhuabi;
    @BindView(R.id.tv_code_taoqi)
    ImageView tv_code_taoqi;
    @BindView(R.id.tv_code_ww_gender)
    ImageView tv_code_ww_gender;
    @BindView(R.id.tv_account_exa)
    ImageView code_account_exa;

    @Override
    public int bindLayout() {
        return R.layout.activity_shotscreed;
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
        tv_toolbar_title.setText("手机上如何截图");
        ll_back.setOnClickListener(this);

        // The argument v is the pressed image itself, so the same listener body works for every
        // image.
        iv_code_credit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                // Returning false reports the long press as not consumed, so the framework goes on
                // with its own handling, for example no haptic feedback is performed for it.
                return false;
            }
        });
        iv_code_account_manager.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });
        tv_code_delivery.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });
        tv_code_myhuabi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });
        tv_code_taoqi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });
        tv_code_ww_gender.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });
        code_account_exa.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                return false;
            }
        });


    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        // Any click reaching this method comes from ll_back, because no other view registers this
        // listener, so no id check is needed.
        finish();
    }
}
