package com.tellenix.net.services;

import com.tellenix.entity.HttpResult;
import com.tellenix.global.UserInfo;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户状态接口
 */
public interface UserApi {

    /**
     * 检查登录状态：200 已登录（data.vip 为当前产品的会员），302 登录已失效，303 没有登录信息
     */
    @FormUrlEncoded
    @POST("/api/v4.4.0/checkLogin.do")
    Single<HttpResult<UserInfo>> checkLogin(@Field("productType") String productType);
}
