/*
 * Supplies the live view that the module was built with, by delegating each get() to the module's
 * provideView. A null view from the module throws NullPointerException.
 */
package com.sytatia.jinzhi.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LiveModule_ProvideViewFactory implements Factory<LiveContract.LiveView> {
  private final LiveDependencies.LiveModule module;

  public LiveModule_ProvideViewFactory(LiveDependencies.LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveContract.LiveView get() {
    return proxyProvideView(module);
  }

  public static LiveModule_ProvideViewFactory create(LiveDependencies.LiveModule module) {
    return new LiveModule_ProvideViewFactory(module);
  }

  public static LiveContract.LiveView proxyProvideView(LiveDependencies.LiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
