/*
 * A Dagger Factory that supplies IDebugFunction from AppModule.provideDebugFunction, where null is
 * an allowed result.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvideDebugFunctionFactory implements Factory<IDebugFunction> {
  private final AppModule module;

  public AppModule_ProvideDebugFunctionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public IDebugFunction get() {
    return provideDebugFunction(module);
  }

  public static AppModule_ProvideDebugFunctionFactory create(AppModule module) {
    return new AppModule_ProvideDebugFunctionFactory(module);
  }

  /**
   * Unlike the other module factories, this one has no non-null check, so callers of get must
   * handle a null IDebugFunction.
   */
  @Nullable
  public static IDebugFunction provideDebugFunction(AppModule instance) {
    return instance.provideDebugFunction();
  }
}
