/*
 * Dagger factory for IPageNavigator. get() delegates to the static providePageNavigator, which
 * asks the module and throws NullPointerException if the lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PageNavigatorFactory implements Factory<IPageNavigator> {
  private final AppModule module;

  public PageNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IPageNavigator get() {
    return providePageNavigator(module);
  }

  public static PageNavigatorFactory create(AppModule module) {
    return new PageNavigatorFactory(module);
  }

  public static IPageNavigator providePageNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageNavigator());
  }
}
