/*
 * A Dagger Factory that supplies IOldApplication by delegating each get to
 * AppModule.provideOldApplication.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideOldApplicationFactory implements Factory<IOldApplication> {
  private final AppModule module;

  public AppModule_ProvideOldApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IOldApplication get() {
    return provideOldApplication(module);
  }

  public static AppModule_ProvideOldApplicationFactory create(AppModule module) {
    return new AppModule_ProvideOldApplicationFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. The result is not cached, so each call
   * invokes the module method.
   */
  public static IOldApplication provideOldApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOldApplication());
  }
}
