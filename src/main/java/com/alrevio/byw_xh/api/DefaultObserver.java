/*
 * Turns each BaseResultEntity from an RxJava stream into ServiceListener calls. onNext and onError
 * both end in finish, which calls onAllFinish and closes the loading dialog held in UserState.
 * onComplete only forwards to the listener and closes nothing.
 */
package com.alrevio.byw_xh.api;

import com.alrevio.byw_xh.util.UserState;
import com.alrevio.byw_xh.weight.LoadDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * code "200" 交给 onSuccess，其余结果和异常交给 onOther，最后关闭 Loading
 */
public class DefaultObserver<T> implements Observer<BaseResultEntity<T>> {
    private ServiceListener<T> listener;

    public DefaultObserver(ServiceListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResultEntity<T> entity) {
        // The literal comes first, so a null code throws no error and goes down the onOther
        // branch.
        if ("200".equals(entity.getCode())) {
            listener.onSuccess(entity);
            listener.onSuccessFinish();
        } else {
            listener.onOther(entity);
            listener.onUnSuccessFinish();
        }
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // onOther gets the Throwable here and the entity in onNext, so implementations tell the
        // two apart with instanceof.
        listener.onOther(e);
        listener.onUnSuccessFinish();
        finish();
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }

    private void finish() {
        listener.onAllFinish();
        LoadDialog loadDialog = UserState.getInstance().getLoadDialog();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
