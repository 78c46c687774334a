/*
 * ARouter-provided handler that opens a string URI in a Context and returns a boolean result.
 */
package com.tellenix.contract;

import androidx.annotation.NonNull;

import android.content.Context;

public interface IESUriHandler extends com.alibaba.android.arouter.facade.template.IProvider {

    String SCHEME = "everstar";

    boolean start(@NonNull Context context, @NonNull String uri);
}
