/*
 * Feeds the main view from the app info bridge once the view is created: each product change is
 * delivered on the main thread to showProductInfo. Only when that product stream terminates, by
 * completing or by error, does it subscribe to the unread message count, which it also forwards on
 * the main thread.
 */
package com.sytatia.jinzhi;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;

import javax.inject.Inject;

import org.apache.commons.lang3.ObjectUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class MainPresenter extends MainContract.AbsMainPresenter {

    @Inject
    IAppInfoBridge appInfoBridge;


    @Inject
    public MainPresenter(Context context, MainContract.MainView view) {
        super(context, view);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        addSubscription(appInfoBridge.observeProductChange()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        addSubscription(appInfoBridge.observeUnreadMsgCount()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer integer) {
                                        // A null count is shown as 0.
                                        getView().showUnreadCount(ObjectUtils.defaultIfNull(integer, 0));
                                    }
                                }));
                    }
                })
                .subscribe(new Action1<IProductInfoManager.IProductInfo>() {
                    @Override
                    public void call(IProductInfoManager.IProductInfo productInfo) {
                        getView().showProductInfo(productInfo);
                    }
                }));
    }


}
