/*
 * Shows one support contact, filled through its setters before it is displayed. initView retitles
 * the shared toolbar and puts kefu_name in tv_call_sort. call_type then picks the label and
 * picture: "1" shows the QQ label only, and "2" shows the WeChat label and, when kefu_image is
 * non-empty, loads that picture with Glide. An instance whose setters were never called shows a
 * blank name and nothing else.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;

/**
 * Description:售前
 */
public class CallFontFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_toolbar_title;

    @BindView(R.id.tv_call_center_kefu)
    TextView tv_call_center_kefu;
    @BindView(R.id.tv_call_sort)
    TextView tv_call_sort;
    @BindView(R.id.iv_byw_kefu)
    ImageView iv_byw_kefu;
    private String call_number;
    /**
     * Read only in initView, so these fields must be set before the fragment's views are created.
     */
    private String call_kefu_number;
    private String call_type;
    private String kefu_name;
    private String kefu_image;

    @Override
    public void getBundleData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_call_font;
    }

    @Override
    public void initView() {
        ll_back = getActivity().findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("售前客服");
        // setText(null) leaves the view empty, which is what an unfilled instance shows.
        tv_call_sort.setText(kefu_name);
        // Hidden first so that only the WeChat branch with a picture can make it visible.
        iv_byw_kefu.setVisibility(View.GONE);

        // opened without a selected contact: nothing more to show
        if (call_type == null) {
            return;
        }

        // Values other than "1" and "2" leave tv_call_center_kefu with its layout text.
        switch (call_type) {
            case "1":
                tv_call_center_kefu.setText("客服QQ号:" + call_kefu_number);
                break;
            case "2":
                tv_call_center_kefu.setText("客服微信号：" + call_kefu_number);
                iv_byw_kefu.setVisibility(View.GONE);
                // TextUtils.isEmpty covers both null and "", so a missing picture keeps the view
                // hidden.
                if (!TextUtils.isEmpty(kefu_image)) {
                    iv_byw_kefu.setVisibility(View.VISIBLE);
                    // Glide loads the picture asynchronously and ties the request to the
                    // activity's lifecycle.
                    Glide.with(getActivity())
                            .load(kefu_image)
                            .into(iv_byw_kefu);
                }
                break;
        }
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Pops the host's back stack, in CenterActivity or BoundleAccountActivity alike.
                getFragmentManager().popBackStack();
                break;
        }
    }

    public String getCall_number() {
        return call_number;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    public String getCall_kefu_number() {
        return call_kefu_number;
    }

    public void setCall_kefu_number(String call_kefu_number) {
        this.call_kefu_number = call_kefu_number;
    }

    public String getCall_type() {
        return call_type;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public String getKefu_name() {
        return kefu_name;
    }

    public void setKefu_name(String kefu_name) {
        this.kefu_name = kefu_name;
    }

    public String getKefu_image() {
        return kefu_image;
    }

    public void setKefu_image(String kefu_image) {
        this.kefu_image = kefu_image;
    }
}
