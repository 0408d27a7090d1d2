/*
 * Opens a detail view for one of seven example entries chosen by the "image_location" string extra
 * of the launching intent. initView maps that value to a small and a large drawable and to a title
 * and an introduction text. It then loads both drawables with Glide and lets a long press on the
 * small image be passed to ImageLoadUtil.SaveBitmapFromView. The back row finishes the activity.
 */
package com.alrevio.byw_xh.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.ImageLoadUtil;

/*
点击图片查看大图
 */
public class ShowWWImage extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_code_credit1)
    ImageView iv_code_credit1;
    @BindView(R.id.iv_exa_showBig_image)
    ImageView iv_exa_showBig_image;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_exa_introduce)
    TextView tv_exa_introduce;
    @BindView(R.id.tv_ext_name)
    TextView tv_ext_name;
    //小logo图标
    private int image_show_small;
    //大的图标
    private int image_show_big;
    @Override
    public int bindLayout() {
        return R.layout.activity_show_exa;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

   //根据下标业务逻辑给他们加相应的图标
    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        ll_back.setOnClickListener(this);
        // The caller must supply this extra; if it is missing, the value is null and the String
        // switch throws NullPointerException.
        String stringExtra = intent.getStringExtra("image_location");
        // Only the values "1" to "7" are matched; for example, "3" selects image_taoqi1 and
        // exa_taoqi. Any other value leaves both drawable ids at 0 and the texts unchanged.
        switch (stringExtra) {
            case "1":
                image_show_small = R.drawable.code_credit1;
                image_show_big = R.drawable.exa_credit;
                tv_ext_name.setText("信用等级");
                tv_exa_introduce.setText("手机淘宝扫一扫查看用户等级");
                break;
            case "2":
                image_show_small = R.drawable.code_zfb_auth1;
                image_show_big = R.drawable.exa_zfb_auth;
                tv_ext_name.setText("支付宝认证");
                tv_exa_introduce.setText("手机淘宝扫一扫支付宝认证");
                break;
            case "3":
                image_show_small = R.drawable.image_taoqi1;
                image_show_big = R.drawable.exa_taoqi;
                tv_ext_name.setText("淘气值");
                tv_exa_introduce.setText("手机淘宝扫一扫查看淘气值");
                break;
            case "4":
                image_show_small = R.drawable.zfb_account_code1;
                image_show_big = R.drawable.afb_account;
                tv_ext_name.setText("花呗认证");
                tv_exa_introduce.setText("手机淘宝扫一扫查看花呗认证");
                break;
            case "5":
                image_show_small = R.drawable.code_account_exa1;
                image_show_big = R.drawable.exa_account_exa;
                tv_ext_name.setText("账户体验");
                tv_exa_introduce.setText("手机淘宝扫一扫账户体验");
                break;
            case "6":
                image_show_small = R.drawable.code_delievry1;
                image_show_big = R.drawable.exa_delievry;
                tv_ext_name.setText("默认收货地址");
                tv_exa_introduce.setText("手机淘宝扫一扫查看默认收货地址");
                break;
            case "7":
                image_show_small = R.drawable.code_ww_gender1;
                image_show_big = R.drawable.exa_ww_gender;
                tv_ext_name.setText("旺旺性别号");
                tv_exa_introduce.setText("手机淘宝扫一扫查看旺旺性别号");
                break;

        }
        // Glide.with(this) ties the loads to this activity's lifecycle; each load takes the
        // drawable resource id chosen above.
        Glide.with(this).load(image_show_small).into(iv_code_credit1);
        Glide.with(this).load(image_show_big).into(iv_exa_showBig_image);
        // Only the small image can be long-pressed. The large example image gets no listener.
        iv_code_credit1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageLoadUtil.SaveBitmapFromView(v);
                // False leaves the long press unconsumed, so the framework continues its own
                // handling.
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
        // Only the back row uses this listener; other ids fall through the switch with no effect.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
