/*
 * Supplies the mine view by returning whatever view the module was constructed with; it holds no
 * state beyond the module.
 */
package com.sytatia.jinzhi.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MineModule_ProvideViewFactory implements Factory<MineContract.MineView> {
  private final MineDaggerComponents.MineModule module;

  public MineModule_ProvideViewFactory(MineDaggerComponents.MineModule module) {
    this.module = module;
  }

  public static MineModule_ProvideViewFactory create(MineDaggerComponents.MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static MineContract.MineView provideView(MineDaggerComponents.MineModule instance) {
    // A module built with a null view makes this throw NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public MineContract.MineView get() {
    return provideView(module);
  }
}
