/*
 * Sets the commentService and appInfoBridge fields of a CommentDetailPresenter. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * CommentDetailPresenter_Factory also calls directly right after constructing the presenter.
 */
package com.tellenix.page.comment;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentDetailPresenter_MembersInjector implements MembersInjector<CommentDetailPresenter> {
  private final Provider<CommentService> apiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  public CommentDetailPresenter_MembersInjector(Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
  }

  public static MembersInjector<CommentDetailPresenter> create(
      Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    return new CommentDetailPresenter_MembersInjector(apiServiceProvider, appInfoBridgeProvider);
  }

  @Override
  public void injectMembers(CommentDetailPresenter instance) {
    // The service is set before the bridge; each provider's get() is called exactly once per
    // injected presenter.
    injectApiService(instance, apiServiceProvider.get());
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
  }

  /**
   * Takes the instance as Object and casts it, so a wrong type throws ClassCastException.
   */
  @InjectedFieldSignature("com.tellenix.page.comment.CommentDetailPresenter.commentService")
  public static void injectApiService(Object instance, CommentService apiService) {
    ((CommentDetailPresenter) instance).commentService = apiService;
  }

  /**
   * Same cast as above; the bridge is stored as given, with no null check.
   */
  @InjectedFieldSignature("com.tellenix.page.comment.CommentDetailPresenter.appInfoBridge")
  public static void injectAppInfoBridge(Object instance, IAppInfoBridge appInfoBridge) {
    ((CommentDetailPresenter) instance).appInfoBridge = appInfoBridge;
  }
}
