/*
 * Registers the "user" group: the user-info activity and the user-module provider. The provider is
 * cached after first lookup, and the activity passes through interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.user.UserModuleImpl;
import com.tellenix.ixbebex.user.login.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares no parameters and no extras.
    atlas.put("/user/modify", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/modify", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/module", RouteMeta.build(RouteType.PROVIDER, UserModuleImpl.class, "/user/module", "user", null, -1, Integer.MIN_VALUE));
  }
}
