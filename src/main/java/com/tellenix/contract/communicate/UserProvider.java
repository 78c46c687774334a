/*
 * Gives access to the current user both as a stream and as a direct read. The user record carries
 * identity, display details and login state, such as whether the account must log in again.
 */
package com.tellenix.contract.communicate;

import rx.Observable;

/**
 * 用户信息提供者
 */

public interface UserProvider {

    /**
     * 获取Observer{@link UserInfo2}对象的Observable
     */
    Observable<UserInfo2> observeUserInfo();

    /**
     * 获取用户信息
     */
    UserInfo2 getUserInfo();

    interface UserInfo2 {

        String getUsername();

        long getUserId();

        String getNickName();

        String getIconUrl();

        String getMineShowPhoneNum();

        String getPassword();

        boolean hasLogin();

        int getVideoSource();

        boolean isNeedReLoginOrReSMSLogin();

        boolean isAuditionAccount();

        String getDeviceId();

        boolean isMale();

    }
}
