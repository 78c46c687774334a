/*
 * Performs field injection on an existing LivePresenter. injectMembers resolves the three
 * providers and passes each value to a static injector, which casts the instance and writes one
 * field. The news service goes into courseRepository, the live service into reservationRepository
 * and the bridge into appInfoBridge, while the annotations carry the signatures shellApiService
 * and mobileApiService. LivePresenter_Factory.get calls these static methods directly after
 * constructing the presenter.
 */
package com.sytatia.jinzhi.live;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<network.api.NewsService> shellApiServiceProvider;

  private final Provider<network.api.LiveService> mobileApiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  public LivePresenter_MembersInjector(Provider<network.api.NewsService> shellApiServiceProvider,
      Provider<network.api.LiveService> mobileApiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    this.shellApiServiceProvider = shellApiServiceProvider;
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
  }

  public static MembersInjector<LivePresenter> create(
      Provider<network.api.NewsService> shellApiServiceProvider,
      Provider<network.api.LiveService> mobileApiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    return new LivePresenter_MembersInjector(shellApiServiceProvider, mobileApiServiceProvider, appInfoBridgeProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Order is news service, live service, bridge; a provider that throws leaves the later fields
    // unset.
    injectShellApiService(instance, shellApiServiceProvider.get());
    injectMobileApiService(instance, mobileApiServiceProvider.get());
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
  }

  /**
   * instance is typed Object and cast, so passing anything other than a LivePresenter throws
   * ClassCastException.
   */
  @InjectedFieldSignature("com.sytatia.jinzhi.live.LivePresenter.shellApiService")
  public static void injectShellApiService(Object instance, network.api.NewsService shellApiService) {
    ((LivePresenter) instance).courseRepository = shellApiService;
  }

  /**
   * The LiveService value is stored in reservationRepository.
   */
  @InjectedFieldSignature("com.sytatia.jinzhi.live.LivePresenter.mobileApiService")
  public static void injectMobileApiService(Object instance, network.api.LiveService mobileApiService) {
    ((LivePresenter) instance).reservationRepository = mobileApiService;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.live.LivePresenter.appInfoBridge")
  public static void injectAppInfoBridge(Object instance, IAppInfoBridge appInfoBridge) {
    ((LivePresenter) instance).appInfoBridge = appInfoBridge;
  }
}
