/*
 * Registers a single provider in the "coure" group, which is a distinct group from "course"; a
 * path must use this exact spelling to resolve here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.course.CourseModuleImpl;

import java.util.Map;

public class ARouter$$Group$$coure implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a provider, it is instantiated once, initialised and then cached for later lookups.
    atlas.put("/coure/module", RouteMeta.build(RouteType.PROVIDER, CourseModuleImpl.class, "/coure/module", "coure", null, -1, Integer.MIN_VALUE));
  }
}
