package com.alrevio.byw_xh.util;

import android.util.Log;

import b.ad;
import b.v;
import b.y;

import com.e.a.a.a.g;
import com.alrevio.byw_xh.api.ApiService;

import d.m;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class RetrofitHelper {
    private static RetrofitHelper instance;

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

        y.a_2 builder = new y.a_2()
                .a(Proxy.NO_PROXY);

        b.b.a_2 logInterceptor = new b.b.a_2(new b.b.a_2.b_2() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        logInterceptor.a(b.b.a_2.a_3.BODY);

        // 每个请求带上token请求头
        builder.a().add(new v() {
            @Override
            public ad intercept(v.a_2 chain) throws IOException {
                return chain.a(chain.a()
                        .f()
                        .b("token", UserManager.getInstance().getToken())
                        .d());
            }
        });

        builder.b(logInterceptor);
        y client = builder.a(20, TimeUnit.SECONDS)
                .b(20, TimeUnit.SECONDS)
                .c();

        m retrofit = new m.a_2()
                .a("http://api.service.example/api/")
                .a(d.a.a.a_2.a())
                .a(g.a())
                .a(client)
                .a();
        return retrofit.a(ApiService.class);
    }
}
