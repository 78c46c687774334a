/*
 * Dagger factory for IOkHttpProvider. Each get() repeats the module's ARouter lookup, and the
 * static method throws NullPointerException if that lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OkHttpProviderFactory implements Factory<IOkHttpProvider> {
  private final AppModule module;

  public OkHttpProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IOkHttpProvider get() {
    return provideOkHttpProvider(module);
  }

  public static OkHttpProviderFactory create(AppModule module) {
    return new OkHttpProviderFactory(module);
  }

  public static IOkHttpProvider provideOkHttpProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpProvider());
  }
}
