/*
 * Callbacks for one request: DefaultObserver calls onSuccess or onOther, then the matching finish
 * callback, then onAllFinish.
 */
package com.alrevio.byw_xh.api;

/**
 * 请求结果回调，由 DefaultObserver 调用
 */
public interface ServiceListener<T> {

    void onSuccess(BaseResultEntity<T> result);

    boolean onOther(Object data);

    void onSuccessFinish();

    void onUnSuccessFinish();

    void onComplete();

    void onAllFinish();
}
