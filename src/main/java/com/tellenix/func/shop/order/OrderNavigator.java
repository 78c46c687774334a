/*
 * Opens the order page for an OrderDoorBell: it looks up the AppComponent registered as a system
 * service of the application and passes every field of the bell as flat arguments to its page
 * navigator's openExamSession.
 */
package com.tellenix.func.shop.order;

import android.content.Context;

import checks.NullChecks;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;

@Deprecated
public final class OrderNavigator {
    @Deprecated
    public static void openOrder(Context context, OrderDoorBell doorBell) {
        // AppComponent is looked up as a named system service of the Application; a null result
        // stops here with the check below.
        AppComponent appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
        NullChecks.checkNotNull(appComponent);
        IPageNavigator navigator = appComponent.getPageNavigator();
        NullChecks.checkNotNull(navigator);
        navigator.openExamSession(
                context,
                doorBell.getId(),
                doorBell.getProductName(),
                doorBell.getOrderType().ordinal(),
                doorBell.getPrice(),
                doorBell.getPrivilegePrice(),
                doorBell.getPrivilegeDesc(),
                doorBell.getBuyCountLimit(),
                doorBell.isNeedUserMailAddress(),
                doorBell.getData().toString()
        );
    }
}
