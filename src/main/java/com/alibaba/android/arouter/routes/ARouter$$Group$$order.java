package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.order.wxminiprogram.WxMiniProgramCompoent;

import java.util.Map;

/**
 * The "order" group holds a single provider. Routes under "/ixbebex_order/" belong to a different
 * group.
 */
public class ARouter$$Group$$order implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/wx_launch_miniprogram", RouteMeta.build(RouteType.PROVIDER, WxMiniProgramCompoent.class, "/order/wx_launch_miniprogram", "order", null, -1, Integer.MIN_VALUE));
  }
}
