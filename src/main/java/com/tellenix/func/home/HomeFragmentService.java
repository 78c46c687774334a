/*
 * Runs home-screen background checks tied to the fragment's own lifecycle. In onCreate it
 * subscribes to product changes to restart a resource-version check, may check login once, and
 * registers a product listener that checks login again after each switch. The login check calls
 * the user API off the main thread and then, on the main thread, either refreshes the VIP level
 * and cookies or logs the user out behind a blocking dialog. onDestroy unsubscribes the RxJava 1
 * subscription and removes the product listener.
 */
package com.tellenix.func.home;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.func.resource.CheckResourceVersionTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.CookieHelper;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;
import com.sytatia.escode.R;

import io.reactivex.disposables.CompositeDisposable;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

/**
 * 首页不可见的逻辑
 *
 */
@Keep
public class HomeFragmentService extends Fragment {
    /**
     * Holds RxJava 1 subscriptions; clearing it in onDestroy unsubscribes them, which fires
     * doOnUnsubscribe and cancels any running resource check.
     */
    private final SubscriptionList subscriptionList = new SubscriptionList();
    /**
     * Holds the RxJava 2 disposables created by checkLoginState.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private AppComponent appComponent;

    /**
     * Only the latest task is kept: each new product event cancels the previous task before
     * starting another.
     */
    private CheckResourceVersionTask checkResourceVersionTask;
    private AppProductManager.ProductChangeListener appProductObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casts the host to AppCompatActivity, so attaching this fragment to any other activity
        // type throws ClassCastException.
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        appComponent = AppComponent.obtain(activity);
        //监听产品改变，重新检查资源版本
        subscriptionList.add(
                appComponent.getAppInfoBridge().observeProductChange()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Runs when the subscription is cleared in onDestroy, so an
                                // in-flight check is cancelled along with it.
                                if (checkResourceVersionTask != null) {
                                    checkResourceVersionTask.cancelCheck();
                                }

                            }
                        })
                        .subscribe(new Action1<ProductProvider.ProductInfo>() {
                            @Override
                            public void call(ProductProvider.ProductInfo productInfo) {
                                if (checkResourceVersionTask != null) {
                                    checkResourceVersionTask.cancelCheck();
                                }

                                checkResourceVersionTask = new CheckResourceVersionTask(activity);
                                checkResourceVersionTask.execute();
                            }
                        })
        );

        //检查登录权限
        if (appComponent.getAppInfoBridge().getUserInfo().hasLogin()
                && appComponent.getAppInfoBridge().getUserInfo().isNeedReLoginOrReSMSLogin()) {
            // The startup check needs both a logged-in user and the needs-relogin flag; a
            // logged-in user without that flag is not checked here.
            checkLoginState();
        }


        //当切换了产品之后重新检查登录权限
        appProductObserver = new AppProductManager.ProductChangeListener() {
            @Override
            public void onBeforeProductChange() {

            }

            @Override
            public void onProductChange(AppProduct newProduct) {
                // After a product switch only a login is required, without the relogin flag, so
                // every switch while logged in triggers a check.
                if (appComponent.getAppInfoBridge().getUserInfo().hasLogin()) {
                    checkLoginState();
                }
            }
        };
        AppProductManager.getInstance(activity).addProductListener(appProductObserver);
    }

    /**
     * 检查登录权限
     */
    private void checkLoginState() {
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the dialog and requireContext calls happen; errors go to the empty handler and are
        // dropped.
        compositeDisposable.add(
                ApiFactory.getUserApi()
                        .checkLogin(appComponent.getAppInfoBridge().getProductInfo().getProductType())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(loginResult -> {
                                    Log.i("检查登录权限-->", loginResult.code + "--->" + loginResult.msg);
                                    // Code 200: the VIP flag in data sets level "9" or "0", VIP
                                    // also unlocks all topics, then the updated user info is saved
                                    // and login cookies are rewritten for the current product.
                                    if (loginResult.code == 200) {
                                        UserInfo userInfo = UserInfoManager.getInstance(requireContext()).getUserInfo();
                                        userInfo.setVIPLevel(loginResult.data.isVip() ? "9" : "0");
                                        if (loginResult.data.isVip()) {  //若是VIP,解锁所有题目
                                            UserInfoManager.getInstance(requireContext()).upgradeToTopicVip();
                                        }
                                        UserInfoManager.getInstance(requireContext()).setUserInfo(userInfo);
                                        CookieHelper.getInstance(requireContext()).setLoginCookies(UserInfoManager.getInstance(requireContext()).getSessionId(),
                                                UserInfoManager.getInstance(requireContext()).getToken(), appComponent.getAppInfoBridge().getProductInfo().getProductType());
                                    } else if (loginResult.code != 303) {
                                        // Code 303 is left alone; every other code, for example
                                        // 500, logs out with a generic warning, while 306 swaps in
                                        // the expired audition-account text.
                                        String dialogTitle, dialogMessage;
                                        dialogTitle = getString(R.string.loginWarn);
                                        dialogMessage = getString(R.string.loging_notice_service_error);
                                        if (loginResult.code == 306) {  //试听账号过期
                                            dialogTitle = getString(R.string.auditionInvalied);
                                            dialogMessage = getString(R.string.auditionAccountLoginTimeout);
                                        }
                                        showTipsDialog(dialogTitle, dialogMessage);
                                    }
                                }
                                , throwable -> {
                                }));
    }

    private void showTipsDialog(String dialogTitle, String dialogMessage) {
        // Logout happens before the dialog shows, and the dialog cannot be cancelled, so the
        // relogin button is the user's only way on.
        UserInfoManager.getInstance(requireActivity()).logout(0);
        //清空当前登录状态
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(R.string.relogin, (dialog, which) -> {
                    //提示用户重新登录
                    appComponent.getPageNavigator().startLogin(requireActivity());
                });
        builder.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Unsubscribing here stops product-change updates; the activity is needed again only to
        // reach AppProductManager for listener removal.
        subscriptionList.clear();
        if (appProductObserver != null) {
            AppProductManager.getInstance(activity).removeProductListener(appProductObserver);
        }
    }
}
