/*
 * Forwards the update contract's calls into the update package: checking and the dialog go through
 * the shared AppUpdateManager for the context, while each download builds a new UpdateDialogHelper
 * and returns its Subscription so the caller can stop it.
 */
package com.ixbebex.update;

import android.content.Context;

import com.tellenix.contract.IAppUpdateComponent;

import version.AppVersionResult;

import rx.Observable;
import rx.Subscription;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/update/app_update_component", name = "升级组件")
public class AppUpdateComponentImpl implements IAppUpdateComponent {

    private static final String updateKey = "YOUR_APP_KEY";

    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<AppVersionResult.AppVersionInfo> checkUpdate(Context context) {
        return AppUpdateManager.getInstance(context).observeAppVersion();
    }

    @Override
    public void showUpdateDialog(Context context) {
        AppUpdateManager.getInstance(context).checkAppVersion(context);
    }

    @Override
    public Subscription downloadUpdate(androidx.appcompat.app.AppCompatActivity activity, String downloadUrl) {
        // A new helper is built per call, so no download state carries over between calls through
        // this component.
        return new UpdateDialogHelper(activity).download(downloadUrl);
    }
}
