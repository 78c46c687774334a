package com.tellenix.net.services;

import com.tellenix.contract.AppComponent;

import retrofit2.Retrofit;

/**
 * 用应用的 OkHttpClient 建 Retrofit 接口
 */
public class ApiFactory {

    /**
     * 新的 Retrofit.Builder：应用的 OkHttpClient、Gson、RxJava 1/2 适配，未设 baseUrl
     */
    public static Retrofit.Builder newBuilder() {
        return AppComponent.getInstance().getRetrofitBuilder();
    }

    public static Retrofit.Builder newRetrofitBuilder() {
        return newBuilder();
    }

    public static Retrofit.Builder getRxRetrofitBuilder() {
        return newBuilder();
    }

    public static ApiService getApiService() {
        return newBuilder().baseUrl(ApiService.baseUrl).build().create(ApiService.class);
    }

    public static ApiService getService() {
        return getApiService();
    }

    public static UserApi getUserApi() {
        return newBuilder().baseUrl(ApiUrls.API_SERVER_HOST).build().create(UserApi.class);
    }
}
