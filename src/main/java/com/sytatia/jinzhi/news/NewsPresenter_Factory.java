/*
 * Builds a NewsPresenter in two steps. The constructor receives the context and the view, and then
 * the app info bridge and NewsService are written into its fields. Each get() pulls fresh values
 * from all four providers and returns a new instance; any sharing comes only from scoped providers
 * wrapped around this factory.
 */
package com.sytatia.jinzhi.news;

import android.content.Context;

import network.api.NewsService;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NewsContract.NewsView> mViewProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<NewsService> iesApiServiceProvider;

  public NewsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<NewsContract.NewsView> mViewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<NewsService> iesApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.iesApiServiceProvider = iesApiServiceProvider;
  }

  @Override
  public NewsPresenter get() {
    // The bridge and service are assigned after construction, so the NewsPresenter constructor
    // sees them as null and must not use them. Only code that runs after get() returns can rely on
    // them.
    NewsPresenter instance =
        newInstance(contextProvider.get(), mViewProvider.get());
    NewsPresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    NewsPresenter_MembersInjector.injectIesApiService(instance, iesApiServiceProvider.get());
    return instance;
  }

  public static NewsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<NewsContract.NewsView> mViewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<NewsService> iesApiServiceProvider) {
    return new NewsPresenter_Factory(contextProvider, mViewProvider, appInfoBridgeProvider, iesApiServiceProvider);
  }

  public static NewsPresenter newInstance(Context context, NewsContract.NewsView mView) {
    return new NewsPresenter(context, mView);
  }
}
