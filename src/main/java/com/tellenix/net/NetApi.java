package com.tellenix.net;

import com.tellenix.bean.UserLocationBean;
import com.tellenix.net.services.ApiFactory;

import rx.Observable;

/**
 * 零散的接口请求
 */
public class NetApi {

    /**
     * 用户所在地区的客服联系方式
     */
    public static Observable<UserLocationBean> getUserLocation(String productType) {
        return ApiFactory.getApiService().fetchUserLocation(productType);
    }
}
