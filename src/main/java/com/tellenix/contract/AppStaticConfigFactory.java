/*
 * Dagger factory for IAppStaticConfig. Each get() asks the module, which repeats the ARouter
 * lookup, and the static method throws NullPointerException if the lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppStaticConfigFactory implements Factory<IAppStaticConfig> {
  private final AppModule module;

  public AppStaticConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppStaticConfig get() {
    return provideAppStaticConfig(module);
  }

  public static AppStaticConfigFactory create(AppModule module) {
    return new AppStaticConfigFactory(module);
  }

  public static IAppStaticConfig provideAppStaticConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStaticConfig());
  }
}
