/*
 * A Dagger Factory that supplies IOkHttpProvider by delegating each get to
 * AppModule.provideOkHttpClientProvider.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideOkHttpClientProviderFactory implements Factory<IOkHttpProvider> {
  private final AppModule module;

  public AppModule_ProvideOkHttpClientProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IOkHttpProvider get() {
    return provideOkHttpClientProvider(module);
  }

  public static AppModule_ProvideOkHttpClientProviderFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpClientProviderFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Every call reaches the module again,
   * because this factory keeps no result.
   */
  public static IOkHttpProvider provideOkHttpClientProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientProvider());
  }
}
