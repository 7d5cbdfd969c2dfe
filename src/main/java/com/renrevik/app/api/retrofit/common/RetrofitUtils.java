/*
 * Builds one shared ApiService on first use and returns that same instance afterwards. An OkHttp
 * interceptor adds the stored token to each outgoing request.
 */
package com.renrevik.app.api.retrofit.common;

import com.renrevik.app.api.ApiService;
import com.renrevik.app.ui.BaseApplication;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的创建入口。服务器地址取自系统属性 renrevik.baseUrl（默认本机 8080 端口）。
 */
public class RetrofitUtils {

    private static ApiService apiService;

    /**
     * 服务器地址，以 "/" 结尾，图片等相对路径直接拼在后面
     */
    public static String getBaseUrl() {
        String url = System.getProperty("renrevik.baseUrl", "http://127.0.0.1:8080/");
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added when
        // missing; a value ending in :8080 becomes one ending in :8080/.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Synchronized so that two threads calling this first at the same time do not build two
     * clients. The built service is cached, so later changes to the base URL property do not
     * affect it.
     */
    public static synchronized ApiService getInstance() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // 登录后保存的 token 形如 "<token_type> <access_token>"
                        String token = BaseApplication.getINSTANCE() == null ? ""
                                : (String) PreferenceUtils.getValue(BaseApplication.getINSTANCE(), PreferenceUtils.TOKEN, "");
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read on every request, so a token saved after the client
                        // was built is still sent. With no application instance or an empty token,
                        // the request goes out with no Authorization header.
                        if (!StringUtils.isEmpty(token)) {
                            builder.header("Authorization", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
