/*
 * Builds CommentDetailPresenter instances: the context and view go through the constructor, then
 * the CommentService and IAppInfoBridge are set as fields through
 * CommentDetailPresenter_MembersInjector. Each get() makes a new presenter and pulls from every
 * provider once.
 */
package com.tellenix.page.comment;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ICommentDetailView> viewProvider;

  private final Provider<CommentService> apiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  public CommentDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<ICommentDetailView> viewProvider, Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    // Constructor first, field setters second, so commentService and appInfoBridge are still unset
    // while the presenter's constructor runs.
    CommentDetailPresenter instance = newInstance(contextProvider.get(), viewProvider.get());
    CommentDetailPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    CommentDetailPresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    return instance;
  }

  public static CommentDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ICommentDetailView> viewProvider, Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider) {
    return new CommentDetailPresenter_Factory(contextProvider, viewProvider, apiServiceProvider, appInfoBridgeProvider);
  }

  public static CommentDetailPresenter newInstance(Context context,
      Object detailView) {
    // The view arrives as Object and is cast, so a value that is not an ICommentDetailView fails
    // here with ClassCastException.
    return new CommentDetailPresenter(context, (ICommentDetailView) detailView);
  }
}
