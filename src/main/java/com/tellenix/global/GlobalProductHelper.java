/*
 * Static shortcuts that resolve the app context through AppComponent and return the current
 * product and the UserInfoManager singleton.
 */
package com.tellenix.global;

import com.tellenix.contract.AppComponent;

/**
 * 快捷得到当前的产品类型
 */
@Deprecated
public class GlobalProductHelper {
    @Deprecated
    public static AppProduct getCurrentProduct() {
        return AppProductManager.getInstance(AppComponent.getInstance().getContext()).getProduct();
    }

    @Deprecated
    public static UserInfoManager getCurrentUserInfoManager() {
        return UserInfoManager.getInstance(AppComponent.getInstance().getContext());
    }
}
