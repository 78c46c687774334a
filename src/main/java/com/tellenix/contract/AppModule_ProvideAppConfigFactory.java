/*
 * A Dagger Factory that supplies IAppStaticConfig by calling the held AppModule's
 * provideAppStaticConfig each time get is called.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppConfigFactory implements Factory<IAppStaticConfig> {
  private final AppModule module;

  public AppModule_ProvideAppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppStaticConfig get() {
    return provideAppConfig(module);
  }

  public static AppModule_ProvideAppConfigFactory create(AppModule module) {
    return new AppModule_ProvideAppConfigFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null. The result is not stored, so
   * each call reaches the module again.
   */
  public static IAppStaticConfig provideAppConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStaticConfig());
  }
}
