/*
 * Defines what a debug module offers the app: one-time setup with the Application, OkHttp
 * interceptors to add to the client, key-value details to attach to bug reports, a list of debug
 * entries, and a hook for uncaught exceptions.
 */
package com.tellenix.contract.debug;

import androidx.annotation.NonNull;

import android.app.Application;
import android.util.Pair;

import java.util.List;

import okhttp3.Interceptor;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * debug模块第三方接口
 */
public interface IDebugFunction extends IProvider {


    /**
     * 全局初始化
     *
     * @param application 全局Application
     */
    void init(Application application);

    /**
     * @return 需要添加到OkHttpClient的拦截器
     */
    List<Interceptor> getInterceptors();

    /**
     * 获取debug模式下的一些信息，用以在bug反馈的时候携带上
     */
    List<Pair<String, String>> getDebugInfo();

    /**
     * 获取调试项列表
     */
    List<DebugItem> getDebugItems();


    /**
     * 当程序崩溃的时候
     */
    void onUncaughtException(@NonNull Thread thread, @NonNull Throwable throwable);


    /**
     * Immutable entry of the debug list. All four fields are set once in the constructor, and any
     * of them may be null because nothing checks them.
     */
    class DebugItem {

        public final String name;
        public final String value;
        public final String type;
        public final String description;

        public DebugItem(String name, String value, String type, String description) {
            this.name = name;
            this.value = value;
            this.type = type;
            this.description = description;
        }
    }


}
