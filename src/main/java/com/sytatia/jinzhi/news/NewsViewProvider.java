/*
 * Supplies the news view as a Factory by returning the NewsView that was passed to NewsModule's
 * constructor.
 */
package com.sytatia.jinzhi.news;

import com.sytatia.jinzhi.news.NewsInjection.NewsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsViewProvider implements Factory<NewsContract.NewsView> {
  private final NewsModule module;

  public NewsViewProvider(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.NewsView get() {
    return provideView(module);
  }

  public static NewsViewProvider create(NewsModule module) {
    return new NewsViewProvider(module);
  }

  public static NewsContract.NewsView provideView(NewsModule instance) {
    // The module already rejects a null view when it is constructed, so this check only guards the
    // returned value. The component caches that value through DoubleCheck.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
