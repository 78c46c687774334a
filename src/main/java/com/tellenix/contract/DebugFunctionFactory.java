/*
 * Dagger factory for the optional IDebugFunction. get() returns whatever the module's ARouter
 * lookup gives back, and it does no null check, so a missing debug provider yields null.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugFunctionFactory implements Factory<IDebugFunction> {
  private final AppModule module;

  public DebugFunctionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public IDebugFunction get() {
    return provideDebugFunction(module);
  }

  public static DebugFunctionFactory create(AppModule module) {
    return new DebugFunctionFactory(module);
  }

  @Nullable
  public static IDebugFunction provideDebugFunction(AppModule instance) {
    return instance.provideDebugFunction();
  }
}
