/*
 * Shows a countdown for a mission order and closes the host activity from either of two buttons.
 * initView takes the toolbar views and orderSn from the host DeliveryRecommendActivity, so that
 * activity must set orderSn before this fragment's views are built. countDown then reads an end
 * timestamp from the "GlanceOver" preferences and, if it is still in the future, starts a MyCount
 * timer that writes the remaining time into tv_refund_time once a second. onDestroyView cancels
 * that timer.
 */
package com.alrevio.byw_xh.ui.fragment.main.mission;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.mission.DeliveryRecommendActivity;
import com.alrevio.byw_xh.ui.fragment.BaseFragment;
import com.alrevio.byw_xh.util.timerUntil;

public class RefundActivityFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Milliseconds left until the stored end time, as computed by countDown.
     */
    private long difference_value;
    private String orderSn;
    DeliveryRecommendActivity deliveryRecommendActivity;
    @BindView(R.id.btn_activity_refund)
    Button btn_activity_refund;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;
    private TextView tv_toolbar_title;
    private LinearLayout ll_back;
    /**
     * The single running timer; null until countDown starts one, and null again after
     * onDestroyView.
     */
    private MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        deliveryRecommendActivity = (DeliveryRecommendActivity) getActivity();
        tv_toolbar_title = deliveryRecommendActivity.findViewById(R.id.tv_toolbar_title);
        ll_back = deliveryRecommendActivity.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        btn_activity_refund.setOnClickListener(this);
        tv_toolbar_title.setText("还款信息");
        orderSn = deliveryRecommendActivity.orderSn;

        countDown();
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
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from writing into tv_refund_time after its view is
        // gone; resetting to null lets a later countDown create a fresh timer.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The refund button and the toolbar back area both just close the host activity.
            case R.id.btn_activity_refund:
            case R.id.ll_back:
                deliveryRecommendActivity.finish();
                break;
        }
    }

    public void countDown() {
        // The key is orderSn + "recommend". With no stored value the default is the current
        // timestamp, so the difference is zero or less and the finished branch is taken.
        String DeathTime = getActivity().getSharedPreferences("GlanceOver",
                Context.MODE_PRIVATE)
                .getString(orderSn + "recommend", "" + timerUntil.getNowTimeStamp());
        // Long.valueOf throws NumberFormatException if the stored text is not a number.
        long endTimeStamp = Long.valueOf(DeathTime);
        Log.i(TAG, "countDown: " + DeathTime);
        // For example, an end of 1,060,000 with now at 1,000,000 gives 60,000 ms, which is a timer
        // ticking about 60 times at 1000 ms.
        difference_value = endTimeStamp - timerUntil.getNowTimeStamp();
        if (difference_value > 0) {
            // The null check keeps a repeated call from starting a second timer on the same view.
            if (myCount == null) {
                myCount = new MyCount(difference_value, 1000);
                myCount.start();
            }

        } else {
            tv_refund_time.setText("倒计时结束");
        }
    }

    /**
     * Non-static inner class, so its callbacks can write to the fragment's tv_refund_time.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_refund_time.setText("倒计时结束");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // timerUntil.generateTime formats the remaining milliseconds for display.
            tv_refund_time.setText(timerUntil.generateTime(millisUntilFinished));
        }
    }
}
