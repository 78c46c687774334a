package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.answerboard.AnswerActivity;

import java.util.Map;

/**
 * Routes of the "answerboard" group: the Q&A board's home (the page navigator's openSettings, the link
 * /other/answerboard).
 */
public class ARouter$$Group$$answerboard implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/answerboard/main", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/answerboard/main", "answerboard", null, -1, 1));
  }
}
