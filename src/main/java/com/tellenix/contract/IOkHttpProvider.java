/*
 * ARouter-provided source of the OkHttpClient, given the context, static config and an optional
 * debug function.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.contract.debug.IDebugFunction;

import okhttp3.OkHttpClient;

public interface IOkHttpProvider extends com.alibaba.android.arouter.facade.template.IProvider {

    OkHttpClient getOkHttpClient(Context context, IAppStaticConfig appStaticConfig, @Nullable IDebugFunction debugFunction);

}
