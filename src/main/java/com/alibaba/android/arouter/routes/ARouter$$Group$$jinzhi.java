/*
 * Registers the "jinzhi" group: a path-replace provider, a product-selection activity and a
 * welcome activity, with the activities carrying extras 3 and 111.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytatia.jinzhi.JinzhiPathReplaceService;
import com.sytatia.jinzhi.product.ProductSelectActivity;
import com.sytatia.jinzhi.welcome.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$jinzhi implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jinzhi/path_replace_service", RouteMeta.build(RouteType.PROVIDER, JinzhiPathReplaceService.class, "/jinzhi/path_replace_service", "jinzhi", null, -1, Integer.MIN_VALUE));
    atlas.put("/jinzhi/product_selection", RouteMeta.build(RouteType.ACTIVITY, ProductSelectActivity.class, "/jinzhi/product_selection", "jinzhi", null, -1, 3));
    // Extra 111 is passed to interceptors unchanged; the same value is set on /other/welcome.
    atlas.put("/jinzhi/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/jinzhi/welcome", "jinzhi", null, -1, 111));
  }
}
