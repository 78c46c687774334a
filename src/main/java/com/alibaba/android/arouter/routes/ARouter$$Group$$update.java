/*
 * Registers the app-update provider of the "update" group, which is created once, initialised and
 * cached on first lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixbebex.update.AppUpdateComponentImpl;

import java.util.Map;

public class ARouter$$Group$$update implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and Integer.MIN_VALUE extras match every other provider entry in this table.
    atlas.put("/update/app_update_component", RouteMeta.build(RouteType.PROVIDER, AppUpdateComponentImpl.class, "/update/app_update_component", "update", null, -1, Integer.MIN_VALUE));
  }
}
