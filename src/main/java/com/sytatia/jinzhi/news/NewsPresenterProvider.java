/*
 * Exposes the module's presenter binding as a Factory. Every get() asks the presenter provider for
 * a NewsPresenter and returns what NewsModule.providePresenter makes of it.
 */
package com.sytatia.jinzhi.news;

import com.sytatia.jinzhi.news.NewsInjection.NewsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsPresenterProvider implements Factory<NewsContract.AbsNewsPresenter> {
  private final NewsModule module;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsPresenterProvider(NewsModule module, Provider<NewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewsContract.AbsNewsPresenter get() {
    // Nothing is cached here. The component wraps this factory in DoubleCheck, so one presenter is
    // shared per component.
    return providePresenter(module, presenterProvider.get());
  }

  public static NewsPresenterProvider create(NewsModule module,
      Provider<NewsPresenter> presenterProvider) {
    return new NewsPresenterProvider(module, presenterProvider);
  }

  public static NewsContract.AbsNewsPresenter providePresenter(NewsModule instance,
      NewsPresenter presenter) {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
