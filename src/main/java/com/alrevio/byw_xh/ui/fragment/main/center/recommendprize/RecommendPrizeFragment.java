/*
 * Shows the user's invite link and total reward amount, fetched once when the view is built.
 * initView points the host activity's shared toolbar (back row and title) and this page's rows and
 * buttons at one click handler, then starts the request. The response arrives on the main thread,
 * is passed through TestDemo.decode, parsed by Gson into RecommendPrizeData, and written into the
 * link field and money label. onClick routes by view id: open the reward-detail fragment through
 * CenterActivity, finish the activity, or copy the link text to the system clipboard.
 */
package com.alrevio.byw_xh.ui.fragment.main.center.recommendprize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class RecommendPrizeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ll_center_recommend_award)
    LinearLayout ll_center_recommend_award;
    @BindView(R.id.et_recommend_prize)
    EditText et_recommend_prize;
    @BindView(R.id.btn_recommend_prize_copy)
    Button btn_recommend_prize_copy;
    @BindView(R.id.tv_recommend_money)
    TextView tv_recommend_money;
    @BindView(R.id.btn_code_copy)
    Button btn_code_copy;
    @BindView(R.id.iv_code_copy)
    ImageView mImageView;

    /**
     * Set in initView by casting getActivity(), so this fragment must be hosted by a
     * CenterActivity or the cast throws ClassCastException.
     */
    private CenterActivity centerActivity;
    /**
     * ll_back and tv_toolbar_title live in the activity's layout, not this fragment's, so they are
     * found through getActivity() rather than bound.
     */
    private LinearLayout ll_back;
    /**
     * Created on the first award-row tap and reused afterwards, so later taps hand CenterActivity
     * the same instance.
     */
    private ShokeyRewordDetialFragment shokeyRewordDetialFragment;
    private TextView tv_toolbar_title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_recommend_prize;
    }

    @Override
    public void initView() {
        ll_back=getActivity().findViewById(R.id.ll_back);
        tv_toolbar_title =getActivity().findViewById(R.id.tv_toolbar_title) ;
        tv_toolbar_title.setText("推荐有奖");
        ll_center_recommend_award.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        centerActivity=(CenterActivity)getActivity();
        btn_recommend_prize_copy.setOnClickListener(this);
        btn_code_copy.setOnClickListener(this);
        getRecommendInfo();
    }

    public void getRecommendInfo(){
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // initView returns before data arrives and the views keep their layout text until then.
        RetrofitHelper.getInstance().getApi()
                .doRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<>(new ServiceListener<String>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> result) {
                        // The raw result string goes through TestDemo.decode first; the logged
                        // text is what Gson parses next.
                        String decode = TestDemo.decode(result.getResult());
                        Log.i(TAG, "onSuccess: "+decode);
                        Gson gson = new Gson();
                        // Of the parsed fields, this page uses only the invite URL and the total
                        // price.
                        RecommendPrizeData recommendPrizeData = gson.fromJson(decode, RecommendPrizeData.class);
                        et_recommend_prize.setText(recommendPrizeData.getInviteUrl());
                        tv_recommend_money.setText(recommendPrizeData.getTotalPrice());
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

    @Override
    public void initViewData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_center_recommend_award:
                if(shokeyRewordDetialFragment==null){
                    shokeyRewordDetialFragment=new ShokeyRewordDetialFragment();
                }
                centerActivity.ChangeToAnotherFragment(shokeyRewordDetialFragment);
                break;
            case R.id.ll_back:
                // Back closes the whole hosting activity rather than returning to a previous
                // fragment.
                getActivity().finish();
                break;
            case R.id.btn_recommend_prize_copy:
                // Copies whatever the link field holds at tap time, including user edits, and
                // copies even when it is empty.
                getCopy(et_recommend_prize.getText().toString());
                break;
            case R.id.btn_code_copy:
                break;
        }
    }

    //实现复制功能
    public void getCopy(String info){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("wx_phone", info);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        V.showShort("复制成功");
    }
}
