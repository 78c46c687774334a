/*
 * Registers the SMS-login activity of the "user_" group, which is a distinct group from "user"
 * because of the trailing underscore.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user_ implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isReLogin is a boolean (0), so a URI query value for it is converted to a boolean extra.
    atlas.put("/user_/smslogin", RouteMeta.build(RouteType.ACTIVITY, MobileLoginActivity.class, "/user_/smslogin", "user_", new HashMap<String, Integer>() {{put("isReLogin", 0); }}, -1, Integer.MIN_VALUE));
  }
}
