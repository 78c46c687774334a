/*
 * A Dagger Factory that supplies IESUriHandler by delegating each get to
 * AppModule.provideESUriHandler.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideESUriHandlerFactory implements Factory<IESUriHandler> {
  private final AppModule module;

  public AppModule_ProvideESUriHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IESUriHandler get() {
    return provideESUriHandler(module);
  }

  public static AppModule_ProvideESUriHandlerFactory create(AppModule module) {
    return new AppModule_ProvideESUriHandlerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is cached, so each call asks
   * the module again.
   */
  public static IESUriHandler provideESUriHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideESUriHandler());
  }
}
