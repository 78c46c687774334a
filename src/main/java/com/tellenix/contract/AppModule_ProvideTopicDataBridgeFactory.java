/*
 * A Dagger Factory that supplies ITopicDataBridge by delegating each get to
 * AppModule.provideTopicDataBridge.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideTopicDataBridgeFactory implements Factory<ITopicDataBridge> {
  private final AppModule module;

  public AppModule_ProvideTopicDataBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ITopicDataBridge get() {
    return provideTopicDataBridge(module);
  }

  public static AppModule_ProvideTopicDataBridgeFactory create(AppModule module) {
    return new AppModule_ProvideTopicDataBridgeFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. The result is not stored, so each call
   * runs the module method again.
   */
  public static ITopicDataBridge provideTopicDataBridge(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDataBridge());
  }
}
