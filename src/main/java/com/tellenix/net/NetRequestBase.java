/*
 * Gives request helpers static access to the app context, the current product type and the
 * username, each read from app-wide singletons on every call rather than cached.
 */
package com.tellenix.net;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;

class NetRequestBase extends ApiFactory {

    protected static Context getAppContext() {
        return AppComponent.getInstance().getContext();
    }

    protected static String getProductType() {
        return AppProductManager.getCurrentProduct().getProductType();
    }

    protected static String getUsername() {
        return UserInfoManager.getInstance().getUsername();
    }

}
