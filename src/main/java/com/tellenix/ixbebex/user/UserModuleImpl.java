/*
 * Implements the UserModule contract and is registered with ARouter under the path /user/module,
 * so other modules can reach the user screens through it. Each entry point starts one activity
 * with the given context. None of the entry points reads its string argument, and init does
 * nothing.
 */
package com.tellenix.ixbebex.user;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.contract.user.UserModule;
import com.tellenix.ixbebex.user.cancel.UserCancelActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.ixbebex.user.other.ChangePasswordActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/module")
public class UserModuleImpl implements UserModule {

    @Override
    public void init(Context context) {

    }

    /**
     * The token is not read. This opens the same screen as login and loginLegacy.
     */
    @Override
    public void loginWithToken(Context context, @Nullable String token) {
        MobileLoginActivity.start(context);
    }

    @Override
    public void loginLegacy(Context context, @Nullable String token) {
        MobileLoginActivity.start(context);
    }

    @Override
    public void login(Context context, @Nullable String query) {
        MobileLoginActivity.start(context);
    }

    @Override
    public void updateUserInfo(Context context, @Nullable String userRepo) {
        ChangePasswordActivity.start(context);
    }

    @Override
    public void logout(Context context) {
        UserCancelActivity.start(context);
    }


}
