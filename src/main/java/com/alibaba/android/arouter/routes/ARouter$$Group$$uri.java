/*
 * Registers one provider in the "uri" group that handles page URIs, and makes it reachable by
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.contract_impl.PageUriHandler;

import java.util.Map;

public class ARouter$$Group$$uri implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider routes skip interceptors, so its extras value stays unused.
    atlas.put("/uri/old_handler", RouteMeta.build(RouteType.PROVIDER, PageUriHandler.class, "/uri/old_handler", "uri", null, -1, Integer.MIN_VALUE));
  }
}
