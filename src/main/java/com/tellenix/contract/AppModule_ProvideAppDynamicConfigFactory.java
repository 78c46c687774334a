/*
 * Dagger factory that supplies the app dynamic config by asking the given AppModule for it on each
 * get call, with no caching here.
 */
package com.tellenix.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AppModule_ProvideAppDynamicConfigFactory implements Factory<IAppDynamicConfig> {
  private final AppModule module;

  public AppModule_ProvideAppDynamicConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppDynamicConfig get() {
    return provideAppDynamicConfig(module);
  }

  public static AppModule_ProvideAppDynamicConfigFactory create(AppModule module) {
    return new AppModule_ProvideAppDynamicConfigFactory(module);
  }

  public static IAppDynamicConfig provideAppDynamicConfig(AppModule instance) {
    // A null from the module method makes this throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDynamicConfig());
  }
}
