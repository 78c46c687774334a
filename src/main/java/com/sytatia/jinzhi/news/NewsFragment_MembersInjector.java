/*
 * Writes the presenter and the page navigator into a NewsFragment's fields. injectMembers pulls
 * one value from each provider per call and assigns them in order, presenter first. The static
 * setters let a component supply values it obtained elsewhere, as
 * DaggerNewsInjection_NewsComponent does without creating this class.
 */
package com.sytatia.jinzhi.news;

import com.tellenix.contract.IPageNavigator;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsContract.AbsNewsPresenter> presenterProvider;

  private final Provider<IPageNavigator> pageNavigatorProvider;

  public NewsFragment_MembersInjector(Provider<NewsContract.AbsNewsPresenter> presenterProvider,
      Provider<IPageNavigator> pageNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsContract.AbsNewsPresenter> presenterProvider,
      Provider<IPageNavigator> pageNavigatorProvider) {
    return new NewsFragment_MembersInjector(presenterProvider, pageNavigatorProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. It is overwritten
   * on each injection, and no null check is made here.
   */
  @InjectedFieldSignature("com.sytatia.jinzhi.news.NewsFragment.presenter")
  public static void injectPresenter(NewsFragment instance,
      NewsContract.AbsNewsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.news.NewsFragment.pageNavigator")
  public static void injectPageNavigator(NewsFragment instance, IPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }
}
