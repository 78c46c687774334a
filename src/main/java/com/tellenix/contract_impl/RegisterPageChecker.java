/*
 * Matches the register path and calls the UserModule service's loginWithToken with the username
 * query parameter, which is null when absent; it always reports the link as handled.
 */
package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.user.UserModule;

class RegisterPageChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/user/register".equals(uri.getPath());
    }

    @Override
    public boolean handle(Context context, Uri uri) {
        ARouter.getInstance()
                .navigation(UserModule.class)
                .loginWithToken(context, uri.getQueryParameter("username"));
        return true;
    }
}
