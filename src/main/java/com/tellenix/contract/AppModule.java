/*
 * Dagger module that supplies app-wide services; most are looked up through ARouter by their
 * interface class, so each one needs a registered ARouter provider. The context is the only state
 * it holds. Network setup is chained: provideOkHttpClient combines the context, the
 * IOkHttpProvider, the static config and the optional debug function, and provideRetrofitBuilder
 * wraps the resulting client.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

/**
 * 应用程序的module
 */
@Module
public class AppModule {

    private final Context context;

    /**
     * A null context throws NullPointerException at construction, so no provide method can hand
     * out a null context.
     */
    public AppModule(Context context) {
        this.context = context;
        if (context == null) {
            throw new NullPointerException("context==null");
        }
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    IPageNavigator providePageNavigator() {
        // Each call repeats the ARouter lookup; the module keeps no reference to the result.
        return ARouter.getInstance().navigation(IPageNavigator.class);
    }

    @Provides
    @Nullable
    IDebugFunction provideDebugFunction() {
        // Marked Nullable, so a missing debug provider is passed on as null instead of failing the
        // null check that other provided values get.
        return ARouter.getInstance().navigation(IDebugFunction.class);
    }

    @Provides
    ITopicDataBridge provideTopicDataBridge() {
        return ARouter.getInstance().navigation(ITopicDataBridge.class);
    }

    @Provides
    IOldApplication provideOldApplication() {
        return ARouter.getInstance().navigation(IOldApplication.class);
    }

    @Provides
    public IOkHttpProvider provideOkHttpProvider() {
        return ARouter.getInstance().navigation(IOkHttpProvider.class);
    }

    @Provides
    public OkHttpClient provideOkHttpClient(Context context, IOkHttpProvider okHttpProvider, IAppStaticConfig appStaticConfig, @Nullable IDebugFunction debugFunction) {
        // How the client is configured is left to the IOkHttpProvider implementation;
        // debugFunction may be null.
        return okHttpProvider.getOkHttpClient(context, appStaticConfig, debugFunction);
    }

    @Provides
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient) {
        // Returns a new builder on each call with no base URL set, so callers must call baseUrl
        // before build(), or Retrofit throws IllegalStateException. Both the RxJava 1 and RxJava 2
        // adapters are registered with IO schedulers, so calls that return either library's types
        // subscribe on an IO thread.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Call callbacks on the main thread, as Retrofit does on a device (it picks no executor off Android)
                .callbackExecutor(com.tellenix.contract.util.ThreadPools.getMainHandler()::post)
                ;
    }

    @Provides
    IAppStaticConfig provideAppStaticConfig() {
        return ARouter.getInstance().navigation(IAppStaticConfig.class);
    }

    @Provides
    IESUriHandler provideESUriHandler() {
        return ARouter.getInstance().navigation(IESUriHandler.class);
    }

    @Provides
    public IAppInfoBridge provideAppInfoBridge() {
        return ARouter.getInstance().navigation(IAppInfoBridge.class);
    }

    @Provides
    IWebViewProvider provideWebViewProvider() {
        return ARouter.getInstance().navigation(IWebViewProvider.class);
    }

    @Provides
    IWxLoginComponent provideWxLoginComponent() {
        return ARouter.getInstance().navigation(IWxLoginComponent.class);
    }

    @Provides
    IWxMiniProgramComponent provideWxMiniProgramComponent() {
        return ARouter.getInstance().navigation(IWxMiniProgramComponent.class);
    }
}
