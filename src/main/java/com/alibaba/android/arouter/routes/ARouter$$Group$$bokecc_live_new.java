/*
 * Registers the two live-streaming activities of the "bokecc_live_new" group, a live room and its
 * replay, along with the typed parameters each one accepts from a URI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.bokecc_live_new.activity.LiveActivity;
import com.tellenix.bokecc_live_new.reply.LiveReplyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bokecc_live_new implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every reply parameter is a String (8), so URI query values arrive as text unchanged, and no
    // extras are set.
    atlas.put("/bokecc_live_new/live_reply", RouteMeta.build(RouteType.ACTIVITY, LiveReplyActivity.class, "/bokecc_live_new/live_reply", "bokecc_live_new", new HashMap<String, Integer>() {{put("live_id", 8); put("password", 8); put("product_type", 8); put("replay_id", 8); put("nick_name", 8); put("cc_id", 8); }}, -1, Integer.MIN_VALUE));
    // The types here are mixed: live_end_time and user_id are longs (4), isNeedSaveLiveRecord is a
    // boolean (0) and the rest are strings. So ?user_id=7 is parsed into the long 7 before it is
    // put into the bundle.
    atlas.put("/bokecc_live_new/live_room", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/bokecc_live_new/live_room", "bokecc_live_new", new HashMap<String, Integer>() {{put("room_id", 8); put("live_teacher_icon", 8); put("live_end_time", 4); put("isNeedSaveLiveRecord", 0); put("everstar_live_id", 8); put("live_teacher_name", 8); put("password", 8); put("user_id", 4); put("nick_name", 8); put("cc_id", 8); put("recommend_product_Id", 8); put("productType", 8); put("username", 8); }}, -1, Integer.MIN_VALUE));
  }
}
