/*
 * Supplies the abstract live presenter by pulling a LivePresenter from its provider and passing it
 * through the module's providePresenter. It does no caching itself, because the component wraps it
 * in DoubleCheck to make the presenter single.
 */
package com.sytatia.jinzhi.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveModule_ProvidePresenterFactory implements Factory<LiveContract.AbsLivePresenter> {
  private final LiveDependencies.LiveModule module;

  private final Provider<LivePresenter> presenterProvider;

  public LiveModule_ProvidePresenterFactory(LiveDependencies.LiveModule module,
      Provider<LivePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LiveContract.AbsLivePresenter get() {
    // Calls presenterProvider.get() on every call; how many presenters result depends on that
    // provider.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static LiveModule_ProvidePresenterFactory create(LiveDependencies.LiveModule module,
      Provider<LivePresenter> presenterProvider) {
    return new LiveModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * The Object parameter is cast to LivePresenter. A null result from the module throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static LiveContract.AbsLivePresenter proxyProvidePresenter(LiveDependencies.LiveModule instance,
      Object presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((LivePresenter) presenter));
  }
}
