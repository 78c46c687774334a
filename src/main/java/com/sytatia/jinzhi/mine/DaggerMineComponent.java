/*
 * Wires the Mine tab. inject(MineFragment) writes the app info bridge and page navigator from the
 * AppComponent into the fragment, then builds its presenter. The presenter chain runs
 * newPresenter, which constructs MinePresenter from the app context and the view supplied by
 * MineModule. Next, injectPresenter sets the presenter's bridge and static config, and the result
 * passes through the module's providePresenter to become the AbsMinePresenter the fragment holds.
 * Each inject call creates a new presenter; nothing is cached.
 */
package com.sytatia.jinzhi.mine;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineComponent implements MineDaggerComponents.MineComponent {
  private final AppComponent appComponent;

  private final MineDaggerComponents.MineModule mineModule;

  private final DaggerMineComponent self = this;

  private DaggerMineComponent(MineDaggerComponents.MineModule mineModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.mineModule = mineModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  private MinePresenter newPresenter() {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
    // context, so a missing dependency fails here.
    return injectPresenter(MinePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.getContext()), MineModule_ProvideViewFactory.provideView(mineModule)));
  }

  private MinePresenter injectPresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectAppInfoBridge(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge()));
    MinePresenter_MembersInjector.injectAppStaticConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppStaticConfig()));
    return instance;
  }

  private MineContract.AbsMinePresenter getPresenter() {
    return MineModule_ProvidePresenterFactory.providePresenter(mineModule, newPresenter());
  }

  private MineFragment injectFragment(MineFragment instance) {
    // The fragment gets its bridge and navigator before the presenter is built and assigned.
    MineFragment_MembersInjector.injectAppInfoBridge(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge()));
    MineFragment_MembersInjector.injectPageNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator()));
    MineFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private MineDaggerComponents.MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineModule(MineDaggerComponents.MineModule mineModule) {
      // A null module is rejected at once with NullPointerException.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // The argument is only checked for null and then discarded; the component never stores a
      // ServiceModule.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineDaggerComponents.MineComponent build() {
      // build throws IllegalStateException if mineModule or appComponent was never set.
      Preconditions.checkBuilderRequirement(mineModule, MineDaggerComponents.MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }
}
