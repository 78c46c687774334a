/*
 * Writes the app-info bridge and static config into an existing mine presenter. injectMembers
 * fetches one value from each provider and assigns it through the static setters. The presenter
 * factory also calls those setters directly, right after construction. Because the fields are
 * assigned directly, both must be visible within this package.
 */
package com.sytatia.jinzhi.mine;

import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<IAppStaticConfig> appStaticConfigProvider;

  public MinePresenter_MembersInjector(Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider) {
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.appStaticConfigProvider = appStaticConfigProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider) {
    return new MinePresenter_MembersInjector(appInfoBridgeProvider, appStaticConfigProvider);
  }

  // Calling this again replaces both fields with fresh provider values; nothing guards against
  // repeated injection.
  @Override
  public void injectMembers(MinePresenter instance) {
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectAppStaticConfig(instance, appStaticConfigProvider.get());
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.mine.MinePresenter.appInfoBridge")
  public static void injectAppInfoBridge(MinePresenter instance, IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }

  // Assigns without a null check, so a null from the provider lands in the field.
  @InjectedFieldSignature("com.sytatia.jinzhi.mine.MinePresenter.appStaticConfig")
  public static void injectAppStaticConfig(MinePresenter instance,
      IAppStaticConfig appStaticConfig) {
    instance.appStaticConfig = appStaticConfig;
  }
}
