/*
 * Registers the five course activities of the "course" group. Some of them declare typed
 * parameters for URI conversion, and some carry extras that interceptors can read from the
 * postcard. The others leave extras at Integer.MIN_VALUE, which means none were set.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.course.FullScreenVideoActivity;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.mycourse.MyCourseListActivity;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;
import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Takes a String id (8) and carries extra 1.
    atlas.put("/course/buy", RouteMeta.build(RouteType.ACTIVITY, CourseGuideActivity.class, "/course/buy", "course", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/course/downloaded", RouteMeta.build(RouteType.ACTIVITY, VideoDownloadActivity.class, "/course/downloaded", "course", null, -1, Integer.MIN_VALUE));
    // play_index is an int (3), so ?play_index=2 becomes the int 2, and video_list is declared
    // Serializable (9); this route carries extra 2, which no other route in the group uses.
    atlas.put("/course/full_screen_play", RouteMeta.build(RouteType.ACTIVITY, FullScreenVideoActivity.class, "/course/full_screen_play", "course", new HashMap<String, Integer>() {{put("play_index", 3); put("video_list", 9); }}, -1, 2));
    atlas.put("/course/my", RouteMeta.build(RouteType.ACTIVITY, MyCourseListActivity.class, "/course/my", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/video_class", RouteMeta.build(RouteType.ACTIVITY, VideoClassActivity.class, "/course/video_class", "course", null, -1, Integer.MIN_VALUE));
  }
}
