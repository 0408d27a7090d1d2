/*
 * Activity on layout activity_jiekou that sends one user bank info request as soon as its view is
 * initialised. getBankInfo takes the API from the RetrofitHelper singleton. It subscribes on the
 * RxJava io scheduler, observes on the Android main thread and wraps a ServiceListener in
 * DefaultObserver. Only the success callback does any work: it hands the result string to
 * TestDemo.decode and writes a log line.
 */
package com.alrevio.byw_xh.ui.fragment.Test;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.api.BaseResultEntity;
import com.alrevio.byw_xh.api.DefaultObserver;
import com.alrevio.byw_xh.api.ServiceListener;
import com.alrevio.byw_xh.ui.activity.BaseActivity;
import com.alrevio.byw_xh.util.RetrofitHelper;
import com.alrevio.byw_xh.util.TestDemo;

public class JieKouTestActivity extends BaseActivity {
    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_jiekou;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // The network call is started from initView, so it is sent once per view initialisation,
        // with no user action needed.
        getBankInfo();
    }

    public void getBankInfo() {
     RetrofitHelper.getInstance().getApi().getUserBankInfo()
             .subscribeOn(io.reactivex.schedulers.Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new DefaultObserver(new ServiceListener<String>() {
                 // Runs on the main thread because of observeOn above. response.getResult()
                 // supplies the String value the listener is typed for.
                 @Override
                 public void onSuccess(BaseResultEntity<String> response) {
                     TestDemo.decode(response.getResult());
                     Log.i(TAG, "onSuccess: ");
                 }

                 @Override
                 public void onComplete() {

                 }

                 @Override
                 public boolean onOther(Object orignal) {
                     return false;
                 }

                 @Override
                 public void onSuccessFinish() {

                 }

                 @Override
                 public void onUnSuccessFinish() {

                 }

                 @Override
                 public void onAllFinish() {

                 }
             }));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
