/*
 * Abstract Dagger component that exposes app-wide services and keeps its single instance in a
 * static field. Constructing any subclass registers that object, and a second construction throws,
 * so only one component can exist per process. Callers reach it through obtain(Context), which
 * looks it up through the application context's getSystemService under this class's name, or
 * through the deprecated getInstance(). Both return testAppComponent first when a test has set it.
 */
package com.tellenix.contract;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import androidx.annotation.Keep;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * application的component
 */
@Singleton
@Component(modules = AppModule.class)
@Keep
public abstract class AppComponent {

    private static AppComponent APP_COMPONENT;

    /**
     * The lock makes the check and the registration one step, so two concurrent builds cannot both
     * register; the second one throws RuntimeException.
     */
    public AppComponent() {
        synchronized (AppComponent.class) {
            if (APP_COMPONENT != null) {
                throw new RuntimeException("这个类已经初始化过了，不需要重复初始化");
            } else {
                APP_COMPONENT = this;
            }
        }
    }

    /**
     * 用来测试使用，请勿乱用此变量
     */
    @VisibleForTesting
    public static AppComponent testAppComponent;

    /**
     * Throws NullPointerException when no component has been constructed yet and no test component
     * is set.
     */
    @Deprecated
    public static AppComponent getInstance() {

        if (testAppComponent != null) {
            return testAppComponent;
        }

        synchronized (AppComponent.class) {
            if (APP_COMPONENT == null) {
                throw new NullPointerException("AppComponent 必须在Application前面初始化");
            }
            return APP_COMPONENT;
        }
    }

    /**
     * 获取一个全局的 appComponent 对象
     */
    @NonNull
    public static AppComponent obtain(Context applicationContext) {
        // This path does not read APP_COMPONENT: the application context must return the component
        // from getSystemService for the key AppComponent.class.getName(), otherwise
        // Validate.notNull throws NullPointerException.
        if (testAppComponent != null) {
            return testAppComponent;
        }

        final AppComponent appComponent =
                (AppComponent) applicationContext.getApplicationContext().getSystemService(AppComponent.class.getName());

        org.apache.commons.lang3.Validate.notNull(appComponent);

        return appComponent;
    }



    public abstract Context getContext();

    public abstract IPageNavigator getPageNavigator();

    public abstract OkHttpClient getOkHttpClient();

    public abstract Retrofit.Builder getRetrofitBuilder();

    public abstract ITopicDataBridge getTopicDataBridge();

    public abstract IAppStaticConfig getAppStaticConfig();

    public abstract IESUriHandler getESUriHandler();

    public abstract IAppInfoBridge getAppInfoBridge();

    /**
     * Returns null when the ARouter lookup finds no debug provider.
     */
    @Nullable
    public abstract IDebugFunction getDebugFunction();

    public abstract IWebViewProvider getWebViewProvider();

    public abstract IOldApplication getOldApplication();

    public abstract IWxLoginComponent getWxLoginComponent();

    public abstract IWxMiniProgramComponent getWxMiniProgramComponent();

}
