package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sytatia.jinzhi.JinzhiPathReplaceService;
import com.tellenix.contract_impl.AppInfoBridgeImpl;
import com.tellenix.contract_impl.OKHttpClientProviderImpl;
import com.tellenix.contract_impl.OldApplicationImpl;
import com.tellenix.contract_impl.PageUriHandler;
import com.tellenix.func.webview.ESWebViewProvider;
import com.tellenix.ixbebex.contract_impl.AppStaticConfigImpl;
import com.tellenix.ixbebex.contract_impl.PageNavigatorImpl;
import com.tellenix.ixbebex.course.CourseModuleImpl;
import com.tellenix.ixbebex.order.wxminiprogram.WxMiniProgramCompoent;
import com.tellenix.ixbebex.other.OtherModuleImpl;
import com.tellenix.ixbebex.share.WxLoginComponentImpl;
import com.tellenix.ixbebex.topic.TopicDataBridgeImpl;
import com.tellenix.ixbebex.topic.TopicModuleImpl;
import com.tellenix.ixbebex.user.UserModuleImpl;

import java.util.Map;

/**
 * Index of the app's providers (service interface name -> route), for navigation by type.
 */
public class ARouter$$Providers$$escode implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, JinzhiPathReplaceService.class, "/jinzhi/path_replace_service", "jinzhi", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.course.CourseModule", RouteMeta.build(RouteType.PROVIDER, CourseModuleImpl.class, "/coure/module", "coure", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IAppStaticConfig", RouteMeta.build(RouteType.PROVIDER, AppStaticConfigImpl.class, "/app/app_static_config", "app", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IPageNavigator", RouteMeta.build(RouteType.PROVIDER, PageNavigatorImpl.class, "/app/page_navigator", "app", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.communicate.IAppInfoBridge", RouteMeta.build(RouteType.PROVIDER, AppInfoBridgeImpl.class, "/basic_function/app_info_bridge", "basic_function", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IOkHttpProvider", RouteMeta.build(RouteType.PROVIDER, OKHttpClientProviderImpl.class, "/basic_function/okhttp_provider", "basic_function", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IOldApplication", RouteMeta.build(RouteType.PROVIDER, OldApplicationImpl.class, "/basic_function/old_application", "basic_function", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IWebViewProvider", RouteMeta.build(RouteType.PROVIDER, ESWebViewProvider.class, "/basic_function/webview_provider", "basic_function", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IWxLoginComponent", RouteMeta.build(RouteType.PROVIDER, WxLoginComponentImpl.class, "/share/wx_login", "share", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IWxMiniProgramComponent", RouteMeta.build(RouteType.PROVIDER, WxMiniProgramCompoent.class, "/order/wx_launch_miniprogram", "order", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.user.UserModule", RouteMeta.build(RouteType.PROVIDER, UserModuleImpl.class, "/user/module", "user", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.other.OtherModule", RouteMeta.build(RouteType.PROVIDER, OtherModuleImpl.class, "/other/other_module", "other", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.ITopicDataBridge", RouteMeta.build(RouteType.PROVIDER, TopicDataBridgeImpl.class, "/topic/topicdata_bridge", "topic", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.topic.TopicModule", RouteMeta.build(RouteType.PROVIDER, TopicModuleImpl.class, "/topic/module", "topic", null, -1, Integer.MIN_VALUE));
    providers.put("com.tellenix.contract.IESUriHandler", RouteMeta.build(RouteType.PROVIDER, PageUriHandler.class, "/uri/old_handler", "uri", null, -1, Integer.MIN_VALUE));
  }
}
