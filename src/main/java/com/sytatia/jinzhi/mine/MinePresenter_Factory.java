/*
 * Builds mine presenters in two steps. The constructor takes the context and view, and then the
 * app-info bridge and static config are written into fields through the presenter's member
 * setters. Each get() asks all four providers again and returns a new presenter, so any caching
 * comes from the surrounding scope.
 */
package com.sytatia.jinzhi.mine;

import android.content.Context;

import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MineContract.MineView> viewProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<IAppStaticConfig> appStaticConfigProvider;

  public MinePresenter_Factory(Provider<Context> contextProvider,
      Provider<MineContract.MineView> viewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.appStaticConfigProvider = appStaticConfigProvider;
  }

  public static MinePresenter_Factory create(Provider<Context> contextProvider,
      Provider<MineContract.MineView> viewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider) {
    return new MinePresenter_Factory(contextProvider, viewProvider, appInfoBridgeProvider, appStaticConfigProvider);
  }

  // Constructs only; the two injected fields stay unset until the setters run.
  public static MinePresenter newInstance(Context context, MineContract.MineView view) {
    return new MinePresenter(context, view);
  }

  @Override
  public MinePresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot rely on the
    // bridge or the config being present.
    MinePresenter instance = newInstance(contextProvider.get(), viewProvider.get());
    MinePresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    MinePresenter_MembersInjector.injectAppStaticConfig(instance, appStaticConfigProvider.get());
    return instance;
  }
}
