/*
 * Gives user permission flags both as an RxJava stream that emits when permissions change and as a
 * direct getter for the current value.
 */
package app.order;

import rx.Observable;

/**
 * 用户权限信息源
 */
public interface UserPermissionSource {
    interface PermissionInfo {

        // 是否为试听套餐
        boolean isAuditionAccount();

        // 是否有私人定制服务
        boolean havePrivateService();

        // 是否为论坛VIP
        boolean isTopicVip();
    }

    /**
     * 订阅用户信息，用户权限信息改变时调用
     * @return RxJava Observable
     */
    Observable<PermissionInfo> observeUserPermission();

    PermissionInfo getUserPermission();
}
