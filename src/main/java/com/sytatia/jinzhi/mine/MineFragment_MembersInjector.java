/*
 * Fills the mine fragment's app-info bridge, page navigator and presenter fields from three
 * providers. injectMembers pulls one value from each provider at call time and hands it to the
 * matching static setter. Each setter assigns the field directly, so those fields must be
 * reachable from this package.
 */
package com.sytatia.jinzhi.mine;

import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<IPageNavigator> pageNavigatorProvider;

  private final Provider<MineContract.AbsMinePresenter> presenterProvider;

  // Holds providers, not values; nothing is fetched until injectMembers runs.
  public MineFragment_MembersInjector(Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IPageNavigator> pageNavigatorProvider,
      Provider<MineContract.AbsMinePresenter> presenterProvider) {
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IPageNavigator> pageNavigatorProvider,
      Provider<MineContract.AbsMinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(appInfoBridgeProvider, pageNavigatorProvider, presenterProvider);
  }

  // Fields are set in a fixed order: bridge, then navigator, then presenter. Whether each get()
  // builds a new object or returns a shared one depends on how that provider was bound.
  @Override
  public void injectMembers(MineFragment instance) {
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.mine.MineFragment.appInfoBridge")
  public static void injectAppInfoBridge(MineFragment instance, IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.mine.MineFragment.pageNavigator")
  public static void injectPageNavigator(MineFragment instance, IPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.mine.MineFragment.presenter")
  public static void injectPresenter(MineFragment instance, MineContract.AbsMinePresenter presenter) {
    instance.presenter = presenter;
  }
}
