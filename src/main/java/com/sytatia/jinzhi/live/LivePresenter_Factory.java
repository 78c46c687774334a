/*
 * Builds a new LivePresenter on each get call. The context and view go through the constructor via
 * newInstance. Then the news service, live service and app info bridge are written as fields
 * through LivePresenter_MembersInjector's static methods. The five providers are captured at
 * creation and resolved only inside get, so each call asks every provider once.
 */
package com.sytatia.jinzhi.live;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveContract.LiveView> viewProvider;

  private final Provider<network.api.NewsService> shellApiServiceProvider;

  private final Provider<network.api.LiveService> mobileApiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  public LivePresenter_Factory(Provider<Context> contextProvider,
      Provider<LiveContract.LiveView> viewProvider,
      Provider<network.api.NewsService> shellApiServiceProvider,
      Provider<network.api.LiveService> mobileApiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.shellApiServiceProvider = shellApiServiceProvider;
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
  }

  @Override
  public LivePresenter get() {
    // Construction comes first so the field writes below have an instance. The presenter's
    // constructor therefore runs before any injected field is set and cannot use them.
    LivePresenter instance = newInstance(contextProvider.get(), viewProvider.get());
    LivePresenter_MembersInjector.injectShellApiService(instance, shellApiServiceProvider.get());
    LivePresenter_MembersInjector.injectMobileApiService(instance, mobileApiServiceProvider.get());
    LivePresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; callers use it as a factory method.
   */
  public static LivePresenter_Factory create(Provider<Context> contextProvider,
      Provider<LiveContract.LiveView> viewProvider,
      Provider<network.api.NewsService> shellApiServiceProvider,
      Provider<network.api.LiveService> mobileApiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    return new LivePresenter_Factory(contextProvider, viewProvider, shellApiServiceProvider, mobileApiServiceProvider, appInfoBridgeProvider);
  }

  /**
   * view is typed Object and cast, so a value that is not a LiveContract.LiveView throws
   * ClassCastException.
   */
  public static LivePresenter newInstance(Context context, Object view) {
    return new LivePresenter(context, (LiveContract.LiveView) view);
  }
}
