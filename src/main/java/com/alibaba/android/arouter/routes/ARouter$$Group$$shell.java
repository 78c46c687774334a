package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytatia.jinzhi.MainFragment;

import java.util.Map;

/**
 * The "shell" group registers one fragment route, which resolves to a MainFragment instance,
 * not an activity.
 */
public class ARouter$$Group$$shell implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shell/main_fragment", RouteMeta.build(RouteType.FRAGMENT, MainFragment.class, "/shell/main_fragment", "shell", null, -1, Integer.MIN_VALUE));
  }
}
