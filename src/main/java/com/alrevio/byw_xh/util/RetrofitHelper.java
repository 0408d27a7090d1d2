/*
 * Builds the Retrofit ApiService used for network calls. Each getApi call first shows the loading
 * dialog held in UserState if one is set. It then builds a fresh OkHttpClient with no proxy, a
 * token header interceptor, a basic-level logger and 20-second connect and read timeouts. It wraps
 * that client in Retrofit with Gson conversion and RxJava2 call adapters. UserState and
 * UserManager must already be initialised.
 */
package com.alrevio.byw_xh.util;

import android.util.Log;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alrevio.byw_xh.api.ApiService;

import retrofit2.Retrofit;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class RetrofitHelper {
    private static RetrofitHelper instance;

    /**
     * Lazy singleton that checks before and inside the class lock, so calls after creation skip
     * synchronisation.
     */
    public static RetrofitHelper getInstance() {
        if (instance == null){
            synchronized (RetrofitHelper.class){
                if (instance == null){
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public ApiService getApi(){
        // 开启Loading
        if (UserState.getInstance().getLoadDialog() != null) {
            UserState.getInstance().getLoadDialog().show();
        }

        // NO_PROXY makes OkHttp connect directly, ignoring any system proxy setting.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY);

        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);

        // 每个请求带上token请求头
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The token is read from UserManager's preferences on every request, so a token
                // saved after getApi still reaches later calls; an unsaved token is sent as an
                // empty header value.
                return chain.proceed(chain.request()
                        .newBuilder()
                        .addHeader("token", UserManager.getInstance().getToken())
                        .build());
            }
        });

        // As a network interceptor the logger runs after the token interceptor and logs each
        // request as it goes to the network, including follow-ups such as redirects.
        builder.addNetworkInterceptor(logInterceptor);
        OkHttpClient client = builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the byw.api.url system property when set, otherwise from the
        // built-in default; Retrofit requires it to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("byw.api.url", "http://api.service.example/api/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(ApiService.class);
    }
}
