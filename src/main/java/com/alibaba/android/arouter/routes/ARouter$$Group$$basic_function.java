/*
 * Registers the "basic_function" group: four provider services and the comment-detail activity.
 * Each entry is keyed by its full path, and the key, the path argument and the group name must
 * agree, because lookup goes by key and the group comes from the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.contract_impl.AppInfoBridgeImpl;
import com.tellenix.contract_impl.OKHttpClientProviderImpl;
import com.tellenix.contract_impl.OldApplicationImpl;
import com.tellenix.func.webview.ESWebViewProvider;
import com.tellenix.page.comment.CommentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$basic_function implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basic_function/app_info_bridge", RouteMeta.build(RouteType.PROVIDER, AppInfoBridgeImpl.class, "/basic_function/app_info_bridge", "basic_function", null, -1, Integer.MIN_VALUE));
    // The parameter map lists the extras the destination accepts, with ARouter TypeKind ordinals
    // as values; 8 is STRING, so ?feed_id=42 in a URI becomes the string "42". The double-brace
    // form builds an anonymous HashMap subclass that holds a reference to this group instance.
    atlas.put("/basic_function/comment_detail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/basic_function/comment_detail", "basic_function", new HashMap<String, Integer>() {{put("feed_id", 8); }}, -1, 1));
    // Put replaces any earlier value for the same key, so a path repeated in another group would
    // overwrite whichever was loaded first.
    atlas.put("/basic_function/okhttp_provider", RouteMeta.build(RouteType.PROVIDER, OKHttpClientProviderImpl.class, "/basic_function/okhttp_provider", "basic_function", null, -1, Integer.MIN_VALUE));
    atlas.put("/basic_function/old_application", RouteMeta.build(RouteType.PROVIDER, OldApplicationImpl.class, "/basic_function/old_application", "basic_function", null, -1, Integer.MIN_VALUE));
    atlas.put("/basic_function/webview_provider", RouteMeta.build(RouteType.PROVIDER, ESWebViewProvider.class, "/basic_function/webview_provider", "basic_function", null, -1, Integer.MIN_VALUE));
  }
}
