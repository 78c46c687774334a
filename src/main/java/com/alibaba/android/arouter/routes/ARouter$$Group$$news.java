/*
 * Registers the four news activities of the "news" group. Three of them carry extra 1, and the
 * channel and detail screens take string parameters from a URI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.news.ExamRemindActivity;
import com.tellenix.ixbebex.news.NewsDetailActivity;
import com.tellenix.ixbebex.news.NewsListActivity;
import com.tellenix.ixbebex.news.NewsSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both title and channelId are strings (8), so a query such as ?channelId=12 stays the text
    // "12".
    atlas.put("/news/channel", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/news/channel", "news", new HashMap<String, Integer>() {{put("title", 8); put("channelId", 8); }}, -1, 1));
    atlas.put("/news/detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/detail", "news", new HashMap<String, Integer>() {{put("news_id", 8); }}, -1, 1));
    // This is the only news route without extras, left at Integer.MIN_VALUE.
    atlas.put("/news/kaoshitixing", RouteMeta.build(RouteType.ACTIVITY, ExamRemindActivity.class, "/news/kaoshitixing", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/search", RouteMeta.build(RouteType.ACTIVITY, NewsSearchActivity.class, "/news/search", "news", null, -1, 1));
  }
}
