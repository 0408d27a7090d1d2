package com.alrevio.byw_xh.DealManager;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.alrevio.byw_xh.util.timerUntil;

/**
 * Countdown to the end of a mission's activity time. The activity keeps it, so it outlives the
 * step fragments; each fragment points it at its own TextView with setTextView.
 */
public class MyAcCount extends CountDownTimer {
    private TextView textView;

    /**
     * activity is the caller's host; the timer only writes to textView.
     */
    public MyAcCount(long millisInFuture, long countDownInterval, TextView textView, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(timerUntil.generateTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("活动已结束");
    }
}
