/*
 * A Dagger Factory that supplies IAppUpdateComponent by delegating each get to
 * AppModule.provideAppUpdateComponent.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppUpdateComponentFactory implements Factory<IAppUpdateComponent> {
  private final AppModule module;

  public AppModule_ProvideAppUpdateComponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppUpdateComponent get() {
    return provideAppUpdateComponent(module);
  }

  public static AppModule_ProvideAppUpdateComponentFactory create(AppModule module) {
    return new AppModule_ProvideAppUpdateComponentFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. No instance is kept here, so every
   * call invokes the module method again.
   */
  public static IAppUpdateComponent provideAppUpdateComponent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateComponent());
  }
}
