/*
 * Supplies the abstract mine presenter by passing a concrete presenter through the module's
 * mapping method. get() first pulls a concrete presenter from its provider and then hands it to
 * the module. The static providePresenter does the same for a presenter already in hand.
 */
package com.sytatia.jinzhi.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MineModule_ProvidePresenterFactory implements Factory<MineContract.AbsMinePresenter> {
  private final MineDaggerComponents.MineModule module;

  private final Provider<MinePresenter> presenterProvider;

  public MineModule_ProvidePresenterFactory(MineDaggerComponents.MineModule module,
      Provider<MinePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static MineModule_ProvidePresenterFactory create(MineDaggerComponents.MineModule module,
      Provider<MinePresenter> presenterProvider) {
    return new MineModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MineContract.AbsMinePresenter providePresenter(MineDaggerComponents.MineModule instance, MinePresenter presenter) {
    // Throws NullPointerException if the module method returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public MineContract.AbsMinePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }
}
