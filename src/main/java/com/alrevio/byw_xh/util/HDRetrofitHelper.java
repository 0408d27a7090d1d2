/*
 * getApi returns whatever RetrofitHelper's shared instance gives. This class holds no state except
 * its own lazily created instance.
 */
package com.alrevio.byw_xh.util;

import com.alrevio.byw_xh.api.ApiService;

/**
 * 上传图片用，与 RetrofitHelper 相同的地址设置和 token 请求头
 */
public class HDRetrofitHelper {
    private static HDRetrofitHelper instance;

    public static HDRetrofitHelper getInstance() {
        if (instance == null){
            synchronized (HDRetrofitHelper.class){
                if (instance == null){
                    instance = new HDRetrofitHelper();
                }
            }
        }
        return instance;
    }

    public ApiService getApi(){
        return RetrofitHelper.getInstance().getApi();
    }
}
