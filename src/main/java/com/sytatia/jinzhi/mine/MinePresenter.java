/*
 * Feeds the Mine view from the app info bridge. Once the view exists, onViewCreated subscribes to
 * the combined user-and-product stream and to the permission stream, and pushes each emission to
 * the view on the main thread. Both subscriptions go through the base presenter's addSubscription.
 * The two injected fields are set by DaggerMineComponent after the constructor returns, so they
 * are still null during the constructor.
 */
package com.sytatia.jinzhi.mine;

import android.content.Context;

import androidx.core.util.Pair;

import app.order.UserPermissionSource.PermissionInfo;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider.ProductInfo;
import com.tellenix.contract.communicate.UserProvider.UserInfo2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 实现类
 */
public class MinePresenter extends MineContract.AbsMinePresenter {
    @Inject
    IAppInfoBridge appInfoBridge;
    @Inject
    IAppStaticConfig appStaticConfig;


    @Inject
    public MinePresenter(Context context, MineContract.MineView view) {
        super(context, view);
    }


    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // subscribeOn moves subscription work to the io scheduler, and observeOn brings each Pair
        // back to the main thread before showUserInfo touches views.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<UserInfo2, ProductInfo>>() {
                    @Override
                    public void call(Pair<UserInfo2, ProductInfo> userAndProduct) {
                        getView().showUserInfo(userAndProduct.first,userAndProduct.second);
                    }
                }));

        addSubscription(
                appInfoBridge.observeUserPermission()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<PermissionInfo>() {
                            @Override
                            public void call(PermissionInfo permissionInfo) {
                                // The VIP icon and private-service entry are updated again on
                                // every permission emission.
                                getView().setVipIconVisible(permissionInfo.isTopicVip());
                                getView().setPrivateServiceVisible(permissionInfo.havePrivateService());
                            }
                        }));

    }
}
