/*
 * Dagger factory for IWebViewProvider. Each get() repeats the module's ARouter lookup, and the
 * static method throws NullPointerException if that lookup returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WebViewProviderFactory implements Factory<IWebViewProvider> {
  private final AppModule module;

  public WebViewProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWebViewProvider get() {
    return provideWebViewProvider(module);
  }

  public static WebViewProviderFactory create(AppModule module) {
    return new WebViewProviderFactory(module);
  }

  public static IWebViewProvider provideWebViewProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewProvider());
  }
}
