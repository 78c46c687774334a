/*
 * A Dagger Factory that supplies IAppInfoBridge by passing each get call through to
 * AppModule.provideAppInfoBridge.
 */
package com.tellenix.contract;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppInfoBridgeFactory implements Factory<IAppInfoBridge> {
  private final AppModule module;

  public AppModule_ProvideAppInfoBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppInfoBridge get() {
    return provideAppInfoBridge(module);
  }

  public static AppModule_ProvideAppInfoBridgeFactory create(AppModule module) {
    return new AppModule_ProvideAppInfoBridgeFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException. Nothing is cached here, so repeated
   * calls may return different objects if the module builds new ones.
   */
  public static IAppInfoBridge provideAppInfoBridge(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoBridge());
  }
}
