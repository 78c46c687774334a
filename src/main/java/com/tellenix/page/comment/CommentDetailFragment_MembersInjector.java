/*
 * Writes a CommentService, an IAppInfoBridge and a comment-detail presenter into a
 * CommentDetailFragment's fields. injectMembers pulls one value from each stored provider, in that
 * order, and hands it to the matching static setter. The static setters can also be called
 * directly with ready values, as DaggerCommentDetailComponent does.
 */
package com.tellenix.page.comment;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentDetailFragment_MembersInjector implements MembersInjector<CommentDetailFragment> {
  /**
   * Supplies the CommentService that ends up in the fragment's replyPresenter field.
   */
  private final Provider<CommentService> apiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<AbsCommentDetailPresenter> presenterProvider;

  public CommentDetailFragment_MembersInjector(Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<AbsCommentDetailPresenter> presenterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDetailFragment> create(
      Provider<CommentService> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<AbsCommentDetailPresenter> presenterProvider) {
    return new CommentDetailFragment_MembersInjector(apiServiceProvider, appInfoBridgeProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailFragment instance) {
    // Each get() runs at injection time, so a provider that does not cache may hand a new object
    // to every injected fragment.
    injectApiService(instance, apiServiceProvider.get());
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.tellenix.page.comment.CommentDetailFragment.replyPresenter")
  public static void injectApiService(CommentDetailFragment instance, CommentService apiService) {
    // The CommentService is stored in the field named replyPresenter, as the signature annotation
    // above records.
    instance.replyPresenter = apiService;
  }

  @InjectedFieldSignature("com.tellenix.page.comment.CommentDetailFragment.appInfoBridge")
  public static void injectAppInfoBridge(CommentDetailFragment instance,
      IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }

  @InjectedFieldSignature("com.tellenix.page.comment.CommentDetailFragment.presenter")
  public static void injectPresenter(CommentDetailFragment instance, Object presenter) {
    // The argument is typed Object and cast here, so passing anything other than an
    // AbsCommentDetailPresenter fails with ClassCastException.
    instance.presenter = (AbsCommentDetailPresenter) presenter;
  }
}
