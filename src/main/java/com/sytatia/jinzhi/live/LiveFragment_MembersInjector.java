/*
 * Fills LiveFragment's four injected fields (presenter, page navigator, static app config and app
 * info bridge) from providers given at creation. injectMembers calls each provider's get once per
 * injection and passes the result to the matching static injectX method, which assigns the field
 * directly. The static methods can also be called alone to set a single field. Whether repeated
 * injections share an instance depends on each Provider's scoping, not on this class.
 */
package com.sytatia.jinzhi.live;

import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  /**
   * Providers are stored, not resolved, so nothing is created until injectMembers runs.
   */
  private final Provider<LiveContract.AbsLivePresenter> presenterProvider;

  private final Provider<IPageNavigator> pageNavigatorProvider;

  private final Provider<IAppStaticConfig> appStaticConfigProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  public LiveFragment_MembersInjector(Provider<LiveContract.AbsLivePresenter> presenterProvider,
      Provider<IPageNavigator> pageNavigatorProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    this.presenterProvider = presenterProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.appStaticConfigProvider = appStaticConfigProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
  }

  /**
   * Equivalent to the constructor; callers use it as a factory method.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<LiveContract.AbsLivePresenter> presenterProvider,
      Provider<IPageNavigator> pageNavigatorProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    return new LiveFragment_MembersInjector(presenterProvider, pageNavigatorProvider, appStaticConfigProvider, appInfoBridgeProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Fields are set in this fixed order: presenter, navigator, config, bridge. If a provider
    // throws, the later fields stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAppStaticConfig(instance, appStaticConfigProvider.get());
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.sytatia.jinzhi.live.LiveFragment.presenter")
  public static void injectPresenter(LiveFragment instance, Object presenter) {
    // The parameter is typed Object and cast here, so passing anything other than an
    // AbsLivePresenter throws ClassCastException. The value is stored in presenter.
    instance.presenter = (LiveContract.AbsLivePresenter) presenter;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.live.LiveFragment.pageNavigator")
  public static void injectPageNavigator(LiveFragment instance, IPageNavigator pageNavigator) {
    // A direct assignment, so LiveFragment.pageNavigator must be reachable from this package.
    instance.pageNavigator = pageNavigator;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.live.LiveFragment.appStaticConfig")
  public static void injectAppStaticConfig(LiveFragment instance,
      IAppStaticConfig appStaticConfig) {
    instance.appStaticConfig = appStaticConfig;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.live.LiveFragment.appInfoBridge")
  public static void injectAppInfoBridge(LiveFragment instance, IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }
}
