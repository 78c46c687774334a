package com.tellenix.contract.communicate;

import androidx.core.util.Pair;

import app.order.OrderSource;
import app.order.ServiceBridge;
import app.order.UserPermissionSource;

import rx.Observable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Gathers the user, permission, service, product and order contracts into one module.
 */
public interface IAppInfoBridge extends IProvider, UserProvider, UserPermissionSource, ServiceBridge, ProductProvider, OrderSource {

    Observable<Pair<UserInfo2, ProductInfo>> observeUserAndProduct();

}
