/*
 * Contract for the user module as an ARouter provider: updating user info, several ways to log in
 * with an optional username or token, and logging out, each given a Context.
 */
package com.tellenix.contract.user;

import androidx.annotation.Nullable;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户接口
 */
public interface UserModule extends IProvider {

    void updateUserInfo(Context context, @Nullable String username);


    /**
     * 登陆
     *
     * @param context
     * @param username
     */
    void login(Context context, @Nullable String username);

    /**
     * 直接拿传过来的token登录
     *
     * @param context
     * @param token
     */
    @Deprecated
    void loginWithToken(Context context, @Nullable String token);

    @Deprecated
    void loginLegacy(Context context, @Nullable String username);

    /**
     * 登出
     *
     * @param context
     */
    void logout(Context context);


}
