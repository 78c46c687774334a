/*
 * Dagger factory for ITopicDataBridge. Each get() repeats the module's ARouter lookup, and the
 * static method throws NullPointerException if that lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TopicDataBridgeFactory implements Factory<ITopicDataBridge> {
  private final AppModule module;

  public TopicDataBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ITopicDataBridge get() {
    return provideTopicDataBridge(module);
  }

  public static TopicDataBridgeFactory create(AppModule module) {
    return new TopicDataBridgeFactory(module);
  }

  public static ITopicDataBridge provideTopicDataBridge(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDataBridge());
  }
}
