/*
 * Adapts a UserInfo to UserProvider.UserInfo2. Most answers are read from the wrapped object at
 * call time, but login expiry and device id come from the UserInfoManager instance instead.
 */
package com.tellenix.contract_impl;

import android.text.TextUtils;

import checks.NullChecks;

import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

class UserInfoDelegate implements UserProvider.UserInfo2 {
    private final UserInfo userInfo;

    UserInfoDelegate(UserInfo userInfo) {
        NullChecks.checkNotNull(userInfo);
        this.userInfo = userInfo;
    }

    @Override
    public boolean hasLogin() {
        return userInfo.hasLogin();
    }

    @Override
    public boolean isNeedReLoginOrReSMSLogin() {
        // Reads the manager's current state rather than the wrapped user, so it can disagree with
        // this snapshot.
        return UserInfoManager.getInstance().isLoginExpired();
    }

    @Override
    public String getUsername() {
        return userInfo.getUsername();
    }

    @Override
    public String getPassword() {
        return userInfo.getPassword();
    }

    @Override
    public boolean isMale() {
        // True only when the stored gender index equals the Male index; any other index gives
        // false.
        return userInfo.getGender() == UserInfoManager.Gender.Male.getIndex();
    }

    @Override
    public boolean isAuditionAccount() {
        return userInfo.isAuditionAccount();
    }

    @Override
    public String getIconUrl() {
        return userInfo.getImg();
    }

    @Override
    public long getUserId() {
        return userInfo.getId();
    }

    @Override
    public String getNickName() {
        return userInfo.getName();
    }

    @Override
    public String getMineShowPhoneNum() {
        // Example: an empty or null bound phone gives the username, and a bound phone that is set
        // gives that number.
        return !TextUtils.isEmpty(userInfo.getBindPhoneNumber())
                ? userInfo.getBindPhoneNumber()
                : getUsername();
    }

    @Override
    public String getDeviceId() {
        return UserInfoManager.getInstance().getLegacyPlaceholder();
    }

    @Override
    public int getVideoSource() {
        return userInfo.getVideoSource();
    }
}
