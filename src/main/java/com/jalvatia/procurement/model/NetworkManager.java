/*
 * Builds one shared Retrofit client for the app's service interfaces. It uses an OkHttp client
 * with 10-second connect and read timeouts, a Gson converter and an RxJava 2 call adapter, and its
 * base is the server_url string resource. getInstance creates it lazily under a lock, and create
 * turns a service interface into its request proxy. An interceptor moves requests aimed at the map
 * host onto the configured map service address.
 */
package com.jalvatia.procurement.model;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.core.utils.UIUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit指向设置里的服务器地址
 */
public class NetworkManager {

    private static NetworkManager instance;
    private Retrofit retrofit;

    public NetworkManager() {
        // The map URL is read once here, while the map host is read again on each request; both
        // come from string resources.
        final String mapUrl = UIUtils.getContext().getString(R.string.map_service_url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // 地图服务的地址也是设置
                        Request request = chain.request();
                        String url = request.url().toString();
                        String mapHost = UIUtils.getContext().getString(R.string.map_service_host);
                        // Only the host prefix is swapped and the rest of the URL is kept: map
                        // host plus /a?b becomes mapUrl plus /a?b. Any other URL passes through
                        // unchanged.
                        if (url.startsWith(mapHost)) {
                            request = request.newBuilder().url(mapUrl + url.substring(mapHost.length())).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // LONG_OR_DOUBLE makes numbers decoded into untyped fields come out as Long when they are
        // integral and as Double otherwise.
        retrofit = new Retrofit.Builder()
                .baseUrl(UIUtils.getContext().getString(R.string.server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
