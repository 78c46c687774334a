package com.tellenix.net.api;

import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.ApiService;

/**
 * 应用接口，同 {@link ApiFactory#getApiService()}
 */
public class ApiClient {

    public static ApiService getService() {
        return ApiFactory.getApiService();
    }

    public static ApiService getInstance() {
        return ApiFactory.getApiService();
    }
    public static ApiService getMainService() {
        return ApiFactory.getApiService();
    }

    public static ApiService getUserService() {
        return ApiFactory.getApiService();
    }

    public static ApiService getLuckService() {
        return ApiFactory.getApiService();
    }
}
