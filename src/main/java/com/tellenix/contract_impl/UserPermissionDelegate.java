/*
 * Adapts a UserInfo to PermissionInfo. Each of the three flags is read from the wrapped user when
 * called, and havePrivateService answers from hasService.
 */
package com.tellenix.contract_impl;

import app.order.UserPermissionSource;

import checks.NullChecks;

import com.tellenix.global.UserInfo;

class UserPermissionDelegate implements UserPermissionSource.PermissionInfo {

    private final UserInfo userInfo;

    UserPermissionDelegate(UserInfo userInfo) {
        NullChecks.checkNotNull(userInfo);
        this.userInfo = userInfo;
    }

    @Override
    public boolean isAuditionAccount() {
        return userInfo.isAuditionAccount();
    }

    @Override
    public boolean isTopicVip() {
        return userInfo.isTopicVip();
    }

    @Override
    public boolean havePrivateService() {

        return userInfo.hasService();
    }
}
