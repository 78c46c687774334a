/*
 * Dagger factory for IOldApplication. Each get() repeats the module's ARouter lookup, and the
 * static method throws NullPointerException if that lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OldApplicationFactory implements Factory<IOldApplication> {
  private final AppModule module;

  public OldApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IOldApplication get() {
    return provideOldApplication(module);
  }

  public static OldApplicationFactory create(AppModule module) {
    return new OldApplicationFactory(module);
  }

  public static IOldApplication provideOldApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOldApplication());
  }
}
