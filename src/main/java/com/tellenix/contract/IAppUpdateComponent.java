/*
 * ARouter provider contract for app self-update: checking, showing the dialog and downloading.
 */
package com.tellenix.contract;

import android.content.Context;

import rx.Observable;
import rx.Subscription;

/**
 * App自身升级
 */

public interface IAppUpdateComponent extends com.alibaba.android.arouter.facade.template.IProvider {

    /**
     * Returns the RxJava Subscription so the caller can cancel the download.
     */
    Subscription downloadUpdate(androidx.appcompat.app.AppCompatActivity appCompatActivity, String updateUrl);

    Observable<b1.a_2.a_3> checkUpdate(Context context);

    void showUpdateDialog(Context context);
}
