/*
 * Builds Retrofit service proxies that all share one OkHttpClient with a 15-second connect
 * timeout, a 30-second read timeout and a token interceptor. create makes a new Retrofit per call
 * with Gson conversion and RxJava call adapters.
 */
package com.ralvotro.libnet;

import com.ralvotro.libutils.SharedValueUtils;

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
 * Retrofit（RxJava 1 + Gson）。每个请求都在 header "token" 里带上已保存的 token。
 */
public class HttpUtil {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The token is read on every request, so a newly saved one applies at once,
                    // and an empty value sends no header. SharedValueUtils.init must have run
                    // before the first request.
                    String token = SharedValueUtils.INSTANCE.getString("token", "");
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    public static <T> T create(String baseUrl, Class<T> service) {
        // Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
