/*
 * A Dagger Factory that supplies IPageNavigator by delegating each get to
 * AppModule.providerPageNavigator.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProviderPageNavigatorFactory implements Factory<IPageNavigator> {
  private final AppModule module;

  public AppModule_ProviderPageNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IPageNavigator get() {
    return providerPageNavigator(module);
  }

  public static AppModule_ProviderPageNavigatorFactory create(AppModule module) {
    return new AppModule_ProviderPageNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. The result is not cached, so each call
   * invokes the module method again.
   */
  public static IPageNavigator providerPageNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerPageNavigator());
  }
}
