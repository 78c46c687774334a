/*
 * Dagger factory for IAppInfoBridge. get() delegates to the static provideAppInfoBridge, which
 * asks the module and throws NullPointerException when the ARouter lookup returns null.
 * DaggerAppComponent calls that static method directly.
 */
package com.tellenix.contract;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppInfoBridgeFactory implements Factory<IAppInfoBridge> {
  private final AppModule module;

  public AppInfoBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppInfoBridge get() {
    return provideAppInfoBridge(module);
  }

  public static AppInfoBridgeFactory create(AppModule module) {
    return new AppInfoBridgeFactory(module);
  }

  public static IAppInfoBridge provideAppInfoBridge(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoBridge());
  }
}
