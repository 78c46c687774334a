/*
 * Dagger factory for IESUriHandler. get() delegates to the static provideESUriHandler, which calls
 * the module and throws NullPointerException if the lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ESUriHandlerFactory implements Factory<IESUriHandler> {
  private final AppModule module;

  public ESUriHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IESUriHandler get() {
    return provideESUriHandler(module);
  }

  public static ESUriHandlerFactory create(AppModule module) {
    return new ESUriHandlerFactory(module);
  }

  public static IESUriHandler provideESUriHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideESUriHandler());
  }
}
