/*
 * Registers the "other" group: five activities, one fragment and one provider. Activity routes
 * pass through interceptors, which can read their extras (3 or 111 here). The fragment and
 * provider routes are green-channel and skip interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.other.ComplaintFeedbackActivity;
import com.tellenix.ixbebex.other.CustomerServiceFragment;
import com.tellenix.ixbebex.other.EsBrowserActivity;
import com.tellenix.ixbebex.other.OtherModuleImpl;
import com.tellenix.ixbebex.other.SettingActivity3;
import com.tellenix.ixbebex.other.WelcomeActivity;
import com.tellenix.ixbebex.other.invite_friend.NewInviteFriendsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$other implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The url parameter is a String (8), so a URL-valued query parameter reaches the browser as
    // text.
    atlas.put("/other/browser", RouteMeta.build(RouteType.ACTIVITY, EsBrowserActivity.class, "/other/browser", "other", new HashMap<String, Integer>() {{put("url", 8); }}, -1, 3));
    atlas.put("/other/complaint_feedback", RouteMeta.build(RouteType.ACTIVITY, ComplaintFeedbackActivity.class, "/other/complaint_feedback", "other", null, -1, Integer.MIN_VALUE));
    atlas.put("/other/invite_friends_new", RouteMeta.build(RouteType.ACTIVITY, NewInviteFriendsActivity.class, "/other/invite_friends_new", "other", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route: navigation returns a new CustomerServiceFragment with the extras set as
    // its arguments, instead of starting an activity.
    atlas.put("/other/kefuzixun", RouteMeta.build(RouteType.FRAGMENT, CustomerServiceFragment.class, "/other/kefuzixun", "other", null, -1, Integer.MIN_VALUE));
    // Resolved to one cached instance, like every provider.
    atlas.put("/other/other_module", RouteMeta.build(RouteType.PROVIDER, OtherModuleImpl.class, "/other/other_module", "other", null, -1, Integer.MIN_VALUE));
    atlas.put("/other/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity3.class, "/other/setting", "other", null, -1, 3));
    // Shares extra 111 with /jinzhi/welcome; both destinations are named WelcomeActivity but are
    // different classes in different packages.
    atlas.put("/other/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/other/welcome", "other", null, -1, 111));
  }
}
