/*
 * Builds one cached Retrofit ApiService for the server at BASE_URL and rebuilds it when BASE_URL
 * has changed since the last build. getDefault compares BASE_URL with serviceUrl, the address the
 * cached service was made for. On a mismatch, or on the first call, it builds a fresh OkHttp
 * client with HeaderInterceptor, plus Retrofit with Gson conversion and RxJava observables.
 * HeaderInterceptor runs for every request of that client and reads the token and app version anew
 * each time, so a changed token applies to the next request without a rebuild.
 */
package com.telletro.ttyx.api;

import android.content.Context;

import com.gznb.common.baseapp.BaseApplication;
import com.telletro.ttyx.util.DataUtil;
import com.telletro.ttyx.util.DeviceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口
 */
public class Api {

    /**
     * 服务器地址，以 "/" 结尾；修改后下一次 getDefault() 按新地址重建
     */
    public static String BASE_URL = "http://127.0.0.1:8090/";

    /**
     * Cached proxy shared by all callers; null until the first getDefault call.
     */
    private static ApiService service;
    /**
     * The BASE_URL value the cached service was built from; getDefault compares it with BASE_URL
     * to detect a changed address.
     */
    private static String serviceUrl;

    /**
     * Synchronized so two threads cannot both build a service for one URL change, and no thread
     * sees service replaced before serviceUrl matches it. Example: set BASE_URL to another host,
     * and the next call rebuilds. ApiService objects handed out earlier keep the old address.
     */
    public static synchronized ApiService getDefault() {
        if (service == null || !BASE_URL.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // serviceUrl is recorded only after create succeeds, so a failed build (Retrofit
            // rejects a base URL whose path lacks a trailing "/") leaves the previous service and
            // address in place.
            service = retrofit.create(ApiService.class);
            serviceUrl = BASE_URL;
        }
        return service;
    }

    /**
     * 每个请求带上 token、device-type、channel、app-version
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Token and version are fetched per request rather than at build time. OkHttp refuses
            // a null header value, so null is sent as an empty string, and header() replaces any
            // same-named header the request already carries.
            Context context = BaseApplication.getAppContext();
            String token = DataUtil.getUserToken(context);
            String version = DeviceUtil.getVersion(context);
            Request request = chain.request().newBuilder()
                    .header("token", token == null ? "" : token)
                    .header("device-type", "2")
                    .header("channel", "bc8f")
                    .header("app-version", version == null ? "" : version)
                    .build();
            // The rewritten request continues down the chain; the response comes back unchanged.
            return chain.proceed(request);
        }
    }
}
