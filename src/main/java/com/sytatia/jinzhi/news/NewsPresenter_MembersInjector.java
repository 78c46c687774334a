/*
 * Fills a NewsPresenter's app info bridge and service fields after construction. injectMembers
 * pulls one value from each provider per call, bridge first. The static setters allow the same
 * assignments with values obtained elsewhere, as NewsPresenter_Factory does.
 */
package com.sytatia.jinzhi.news;

import network.api.NewsService;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<NewsService> iesApiServiceProvider;

  public NewsPresenter_MembersInjector(Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<NewsService> iesApiServiceProvider) {
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.iesApiServiceProvider = iesApiServiceProvider;
  }

  public static MembersInjector<NewsPresenter> create(
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<NewsService> iesApiServiceProvider) {
    return new NewsPresenter_MembersInjector(appInfoBridgeProvider, iesApiServiceProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectIesApiService(instance, iesApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.news.NewsPresenter.appInfoBridge")
  public static void injectAppInfoBridge(
      NewsPresenter instance, IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }

  /**
   * Writes the value into the presenter's newsService field. The assignment is direct and has no
   * null check, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.sytatia.jinzhi.news.NewsPresenter.iesApiService")
  public static void injectIesApiService(
      NewsPresenter instance, NewsService iesApiService) {
    instance.newsService = iesApiService;
  }
}
