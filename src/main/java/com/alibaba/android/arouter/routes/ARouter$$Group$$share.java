/*
 * Registers the single WeChat-login provider of the "share" group, which is resolved once and
 * cached.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.share.WxLoginComponentImpl;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group and the path's first segment must both be "share" for lookup to reach this entry.
    atlas.put("/share/wx_login", RouteMeta.build(RouteType.PROVIDER, WxLoginComponentImpl.class, "/share/wx_login", "share", null, -1, Integer.MIN_VALUE));
  }
}
