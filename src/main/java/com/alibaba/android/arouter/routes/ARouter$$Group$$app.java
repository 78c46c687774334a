/*
 * Registers the "app" group's routes into the shared route table that ARouter fills: two provider
 * services and the home activity. ARouter loads a group's table on demand, when a path whose first
 * segment is "app" is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.MainActivity;
import com.tellenix.ixbebex.contract_impl.AppStaticConfigImpl;
import com.tellenix.ixbebex.contract_impl.PageNavigatorImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/app_static_config", RouteMeta.build(RouteType.PROVIDER, AppStaticConfigImpl.class, "/app/app_static_config", "app", null, -1, Integer.MIN_VALUE));
    // Extra 1 reaches interceptors through the postcard; the provider routes keep
    // Integer.MIN_VALUE, which means no extras were set.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, 1));
    atlas.put("/app/page_navigator", RouteMeta.build(RouteType.PROVIDER, PageNavigatorImpl.class, "/app/page_navigator", "app", null, -1, Integer.MIN_VALUE));
  }
}
