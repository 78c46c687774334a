/*
 * Dagger factory that supplies IShareComponent from an AppModule: get() calls
 * module.provideShareComponent() on each request and rejects a null result.
 */
package com.tellenix.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideShareComponentFactory implements Factory<IShareComponent> {
  private final AppModule module;

  public AppModule_ProvideShareComponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IShareComponent get() {
    // Each call asks the module again, so any reuse of one instance is up to
    // provideShareComponent; a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShareComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShareComponent> create(AppModule module) {
    return new AppModule_ProvideShareComponentFactory(module);
  }

  /** Proxies {@link AppModule#provideShareComponent()}. */
  public static IShareComponent proxyProvideShareComponent(AppModule instance) {
    return instance.provideShareComponent();
  }
}
