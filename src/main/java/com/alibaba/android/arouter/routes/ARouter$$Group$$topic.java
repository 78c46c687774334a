/*
 * Registers the "topic" group: one activity with extra 1 and two provider services, which are
 * green-channel and resolved to cached instances.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.topic.TopicDataBridgeImpl;
import com.tellenix.ixbebex.topic.TopicModuleImpl;
import com.tellenix.ixbebex.topic.legacy.JingZhunYaTiActivity;

import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the group that interceptors see, and it carries extra 1.
    atlas.put("/topic/jinzhunyati", RouteMeta.build(RouteType.ACTIVITY, JingZhunYaTiActivity.class, "/topic/jinzhunyati", "topic", null, -1, 1));
    atlas.put("/topic/module", RouteMeta.build(RouteType.PROVIDER, TopicModuleImpl.class, "/topic/module", "topic", null, -1, Integer.MIN_VALUE));
    atlas.put("/topic/topicdata_bridge", RouteMeta.build(RouteType.PROVIDER, TopicDataBridgeImpl.class, "/topic/topicdata_bridge", "topic", null, -1, Integer.MIN_VALUE));
  }
}
