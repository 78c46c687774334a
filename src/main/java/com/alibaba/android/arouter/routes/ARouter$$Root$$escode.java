package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index of the app's route groups (group name -> its table), read when ARouter initialises.
 */
public class ARouter$$Root$$escode implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("answerboard", ARouter$$Group$$answerboard.class);
    routes.put("basic_function", ARouter$$Group$$basic_function.class);
    routes.put("coure", ARouter$$Group$$coure.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("ixbebex_order", ARouter$$Group$$ixbebex_order.class);
    routes.put("jinzhi", ARouter$$Group$$jinzhi.class);
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("other", ARouter$$Group$$other.class);
    routes.put("shell", ARouter$$Group$$shell.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("tiku", ARouter$$Group$$tiku.class);
    routes.put("topic", ARouter$$Group$$topic.class);
    routes.put("uri", ARouter$$Group$$uri.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("user_", ARouter$$Group$$user_.class);
  }
}
