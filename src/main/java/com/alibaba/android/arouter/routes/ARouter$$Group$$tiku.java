/*
 * Registers the "tiku" group of question-bank activities. Each one is an ACTIVITY route, so all of
 * them pass through interceptors. Only the list and favourites screens declare typed parameters
 * for URI conversion.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.topic.ShoucangAndBijiActivity;
import com.tellenix.ixbebex.topic.TopicPayActivity;
import com.tellenix.ixbebex.topic.TopicWrongSetActivity;
import com.tellenix.ixbebex.topic.legacy.PapersActivity;
import com.tellenix.ixbebex.topic.paperrank.PapersRankActivity;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;
import com.tellenix.ixbebex.topic.testpaper.TestPaperActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "tiku" group. Four activities carry extra value 1 and the rest have none.
 */
public class ARouter$$Group$$tiku implements IRouteGroup {

  /**
   * Fills the shared table with seven entries, keyed by path; a key repeated elsewhere is replaced
   * by the last put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tiku/cuoti", RouteMeta.build(RouteType.ACTIVITY, TopicWrongSetActivity.class, "/tiku/cuoti", "tiku", null, -1, Integer.MIN_VALUE));
    atlas.put("/tiku/gaopinkaodian", RouteMeta.build(RouteType.ACTIVITY, PapersRankActivity.class, "/tiku/gaopinkaodian", "tiku", null, -1, 1));
    // page_index is a short (2), so ?page_index=5 becomes the short 5 in the bundle.
    atlas.put("/tiku/list", RouteMeta.build(RouteType.ACTIVITY, PapersActivity.class, "/tiku/list", "tiku", new HashMap<String, Integer>() {{put("page_index", 2); }}, -1, 1));
    atlas.put("/tiku/meiriyilian", RouteMeta.build(RouteType.ACTIVITY, TestPaperActivity.class, "/tiku/meiriyilian", "tiku", null, -1, 1));
    atlas.put("/tiku/pay", RouteMeta.build(RouteType.ACTIVITY, TopicPayActivity.class, "/tiku/pay", "tiku", null, -1, 1));
    atlas.put("/tiku/powerup", RouteMeta.build(RouteType.ACTIVITY, PowerUpActivity.class, "/tiku/powerup", "tiku", null, -1, Integer.MIN_VALUE));
    // is_collection_set is a boolean (0), the only boolean in this group; the route has no extras.
    atlas.put("/tiku/shoucang", RouteMeta.build(RouteType.ACTIVITY, ShoucangAndBijiActivity.class, "/tiku/shoucang", "tiku", new HashMap<String, Integer>() {{put("is_collection_set", 0); }}, -1, Integer.MIN_VALUE));
  }
}
