package com.tellenix.contract;

import a.n0_2;

import android.content.Context;

import com.tellenix.contract.debug.IDebugFunction;

import okhttp3.OkHttpClient;

public interface IOkHttpProvider extends z.d_2 {

    /**
     * debugFunction can be null, because AppModule passes on the ARouter result without a check.
     */
    OkHttpClient getOkHttpClient(Context context, IAppStaticConfig appStaticConfig, @n0_2 IDebugFunction debugFunction);

}
