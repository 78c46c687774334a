/*
 * Wires the comment-detail object graph and injects it into a CommentDetailFragment. Builder
 * collects the two modules and the AppComponent, initialize links factories into a provider chain
 * from AppComponent's Retrofit.Builder, Context and IAppInfoBridge through CommentService to the
 * presenter, and inject writes the service, bridge and presenter into the fragment. Only the
 * presenter binding is cached, through DoubleCheck, so one component instance gives every fragment
 * it injects the same presenter, while CommentService objects are built afresh on each request.
 */
package com.tellenix.page.comment;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
final class DaggerCommentDetailComponent implements CommentDetailComponent {
  private final DaggerCommentDetailComponent self;

  private final CommentModule commentModule;

  private final AppComponent appComponent;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<CommentService> apiServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<IAppInfoBridge> appInfoBridgeProvider;

  private Provider<ICommentDetailView> viewProvider;

  private Provider<CommentDetailPresenter> presenterProvider;

  /**
   * DoubleCheck-wrapped, so this is the only provider here that returns one shared instance per
   * component.
   */
  private Provider<AbsCommentDetailPresenter> providePresenterProvider;

  private DaggerCommentDetailComponent(
      CommentDetailModule commentDetailModuleParam,
      CommentModule commentModuleParam,
      AppComponent appComponentParam) {
    this.self = this;
    this.commentModule = commentModuleParam;
    this.appComponent = appComponentParam;
    initialize(commentDetailModuleParam, commentModuleParam, appComponentParam);
  }

  /**
   * Entry point for creating the component; the required setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CommentDetailModule commentDetailModuleParam,
      final CommentModule commentModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each factory stores the provider fields passed to it, so a field read before
    // it is assigned would be captured as null and fail on the first get().
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);
    this.apiServiceProvider =
        CommentModule_ProvideApiServiceFactory.create(
            commentModuleParam, retrofitBuilderProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponentParam);
    this.viewProvider = CommentDetailModule_ProvideViewFactory.create(commentDetailModuleParam);
    this.presenterProvider =
        CommentDetailPresenter_Factory.create(
            contextProvider, viewProvider, apiServiceProvider, appInfoBridgeProvider);
    this.providePresenterProvider =
        DoubleCheck.provider(
            CommentDetailModule_ProvidePresenterFactory.create(
                commentDetailModuleParam, presenterProvider));
  }

  @Override
  public void inject(CommentDetailFragment fragment) {
    injectCommentDetailFragment(fragment);
  }

  private CommentDetailFragment injectCommentDetailFragment(
      CommentDetailFragment commentDetailFragment) {
    // getCommentService builds its own service, so the fragment's CommentService is a different
    // object from the one inside the presenter.
    CommentDetailFragment_MembersInjector.injectApiService(
        commentDetailFragment, getCommentService());
    // Read straight from appComponent rather than through appInfoBridgeProvider; a null bridge
    // throws NullPointerException.
    CommentDetailFragment_MembersInjector.injectAppInfoBridge(
        commentDetailFragment, Preconditions.checkNotNullFromComponent(
            appComponent.getAppInfoBridge()));
    CommentDetailFragment_MembersInjector.injectPresenter(
        commentDetailFragment, providePresenterProvider.get());
    return commentDetailFragment;
  }

  /**
   * Calls the static factory method directly, so each injection builds a new Retrofit instance
   * from a freshly fetched builder.
   */
  private CommentService getCommentService() {
    return CommentModule_ProvideApiServiceFactory.provideApiService(
        commentModule,
        Preconditions.checkNotNullFromComponent(
            appComponent.getRetrofitBuilder()));
  }

  static final class Builder {
    private CommentDetailModule commentDetailModule;

    private CommentModule commentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      // Setters reject null immediately with NullPointerException.
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentDetailComponent build() {
      // The view module and AppComponent must have been set or checkBuilderRequirement throws
      // IllegalStateException; CommentModule alone falls back to a new default instance.
      Preconditions.checkBuilderRequirement(commentDetailModule, CommentDetailModule.class);
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentDetailComponent(commentDetailModule, commentModule, appComponent);
    }
  }

  /**
   * Defers to appComponent at get() time, so the Retrofit.Builder is fetched on each call and a
   * null from AppComponent throws NullPointerException.
   */
  private static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.getRetrofitBuilder());
    }
  }

  /**
   * Same lazy, null-checked lookup for the Context.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.getContext());
    }
  }

  /**
   * Same lazy, null-checked lookup for the IAppInfoBridge handed to the presenter.
   */
  private static final class AppInfoBridgeProvider implements Provider<IAppInfoBridge> {
    private final AppComponent appComponent;

    AppInfoBridgeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAppInfoBridge get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.getAppInfoBridge());
    }
  }
}
