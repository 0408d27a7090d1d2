/*
 * Shows a referral progress page: an AwardBar of successful invites, several count and percentage
 * labels, and a copyable share link. initView wires the activity toolbar's back row and title,
 * draws the bar at zero, starts the request and sets listeners for copying and for opening the
 * detail fragment. The response is handled on the main thread: passed through TestDemo.decode,
 * parsed by Gson into RecommendPrizeData, and its success count, percentage, remaining count, next
 * percentage and invite URL are written into the bar and views.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.recommendprize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.bean.RecommendPrizeData;
import com.alrevio.byw_xh.ui.activity.center.CenterActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.ui.fragment.main.center.shokey.ShokeyRewordDetialFragment;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;
import com.alrevio.byw_xh.util.V;
import com.alrevio.byw_xh.weight.AwardBar;

/**
 * Unlike RecommendPrizeFragment, click handling uses anonymous listeners set in initView, so the
 * class implements no click interface.
 */
public class RecommendPrizeOptimizationFragment extends BaseFragment {
    @BindView(R.id.ab_recommend_prize)
    AwardBar ab_recommend_prize;
    @BindView(R.id.tv_recommend_reword)
    TextView tv_recommend_reword;
    @BindView(R.id.tv_recommend_lost_people)
    TextView tv_recommend_lost_people;
    @BindView(R.id.tv_recommend_lost_rant)
    TextView tv_recommend_lost_rant;
    @BindView(R.id.tv_invite_people)
    TextView tv_invite_people;
    @BindView(R.id.tv_recommend_detail)
    TextView tv_recommend_detail;
    @BindView(R.id.et_share_link_copy)
    EditText et_share_link_copy;
    @BindView(R.id.btn_click_copy)
    Button btn_click_copy;


    /**
     * Set by casting getActivity(), so the host must be a CenterActivity or initView throws
     * ClassCastException.
     */
    private CenterActivity centerActivity;
    private LinearLayout ll_back;
    /**
     * Replaced by a new instance on every detail tap, so each tap hands CenterActivity a fresh
     * fragment.
     */
    private ShokeyRewordDetialFragment shokeyRewordDetialFragment;
    private TextView tv_toolbar_title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_recommend_prize_optimization;
    }

    @Override
    public void initView() {
        ll_back = getActivity().findViewById(R.id.ll_back);
        centerActivity = (CenterActivity) getActivity();
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("推荐有奖");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity, closing the whole page rather than going back to a
                // previous fragment.
                centerActivity.finish();
            }
        });
        // Draws the bar at 0 with a step maximum of 20 and second argument 50, so an empty state
        // shows until the response redraws it with the same limits.
        ab_recommend_prize.setMaxStepNum(20);
        ab_recommend_prize.update(0, 50);

        getRecommend();
        btn_click_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty link text, as before the response has arrived, is not copied.
                if (!TextUtils.isEmpty(et_share_link_copy.getText().toString())) {
                    getCopy(et_share_link_copy.getText().toString());
                }
            }
        });
        tv_recommend_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shokeyRewordDetialFragment = new ShokeyRewordDetialFragment();
                centerActivity.ChangeToAnotherFragment(shokeyRewordDetialFragment);
            }
        });
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleData() {

    }

    /**
     * Same endpoint and decode-then-parse path as RecommendPrizeFragment.getRecommendInfo; each
     * call sends a new request.
     */
    public void getRecommend() {
        RetrofitHelper.getInstance().getApi()
                .doRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: " + decode);
                        Gson gson = new Gson();
                        RecommendPrizeData recommendPrizeData = gson.fromJson(decode, RecommendPrizeData.class);
                        // Repeats the 20-step maximum from initView before the bar is redrawn with
                        // the real count.
                        ab_recommend_prize.setMaxStepNum(20);
                        // A null or empty count draws the bar at 0; otherwise Integer.valueOf
                        // parses it, so "7" draws it at 7, still with 50 as the second argument.
                        ab_recommend_prize.update(!TextUtils.isEmpty(recommendPrizeData.getSuccessInviteCount()) ? Integer.valueOf(recommendPrizeData.getSuccessInviteCount()) : 0, 50);
                        tv_recommend_reword.setText(recommendPrizeData.getPercentage());
                        tv_recommend_lost_people.setText(recommendPrizeData.getRestInviteCount());
                        tv_recommend_lost_rant.setText(recommendPrizeData.getNextPercentage());
                        // The count is joined with the 人 suffix, so "7" shows as 7人.
                        tv_invite_people.setText(recommendPrizeData.getSuccessInviteCount()+"人");
                        et_share_link_copy.setText(recommendPrizeData.getInviteUrl());

                    }

                    @Override
                    public void onAllFinish() {

                    }

                    @Override
                    public boolean onOther(Object result) {
                        return false;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccessFinish() {

                    }

                    @Override
                    public void onUnSuccessFinish() {

                    }
                }));
    }

    /**
     * Puts info on the system clipboard as a plain-text clip labelled wx_phone, replacing the
     * previous primary clip.
     */
    public void getCopy(String info) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("wx_phone", info);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        V.showShort("复制成功");
    }
}
