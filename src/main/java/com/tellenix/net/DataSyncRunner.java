/*
 * Uploads every kind of pending user data before signing the user out, then reports the outcome
 * through a callback. run starts five upload tasks and folds their results into one flag. On
 * success it wipes the local user tables, logs out and calls back with true. On any failure it
 * asks the user whether to leave anyway: leaving runs the same cleanup and calls back with false,
 * while cancelling keeps the data and the login and never calls back.
 */
package com.tellenix.net;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.oblelio.views.LoadingDialog;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.ToastUtils;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import com.tellenix.contract.rxjava1.ESSubscriber;

/**
 * Function: 同步需要上传的数据,并在结束时清除本地数据和用户状态。
 */
public class DataSyncRunner implements Runnable {

    private final Context context;
    private final SyncCallback callback;
    private final String username;
    private final String productType;

    /**
     * Receives the final result on the main thread, after the local tables are reset and the user
     * is logged out.
     */
    public static interface SyncCallback {

        void onFinished(boolean succcess);

    }

    public DataSyncRunner(Context context, SyncCallback callback) {
        this.context = context;
        this.callback = callback;

        AppComponent appComponent = AppComponent.obtain(context);
        username = appComponent.getAppInfoBridge().getUserInfo().getUsername();
        productType = appComponent.getAppInfoBridge().getProductInfo().getProductType();
    }

    /**
     * The dialog can't be cancelled, so the user has to choose: the positive button clears the
     * data and reports failure, and the negative one only closes the dialog.
     */
    private void showUploadFailedDialog() {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage("上传数据失败,继续退出可能会丢失您的数据?")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearLocalData(/*success=*/false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();

    }

    private void clearLocalData(final boolean success) {
        // The table reset runs on an io thread, and the logout and callback wait for it on the
        // main thread, so the caller is never told the sync finished while the tables are still
        // being cleared.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                UserDataDbAdapter.resetTables();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<Boolean>() {
                    // Items need no handling; the logout and callback belong in onCompleted, which
                    // runs once after the reset.
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onCompleted() {
                        UserInfoManager.getInstance(context.getApplicationContext()).logout(1);
                        if (callback != null) {
                            callback.onFinished(success);
                        }
                    }
                });
    }

    @Override
    public void run() {
        final LoadingDialog loadingDialog = LoadingDialog.show(context, "正在同步");

        SyncDataTask.SyncType type = SyncDataTask.SyncType.UPLOAD;
        // Each task is passed as a Callable and runs when subscribed, so with the subscribeOn
        // below the tasks run on an io thread. An exception from any task ends the stream through
        // onError.
        Observable<Boolean> mergedRequests = Observable.merge(
                Observable.fromCallable(new FavoritesSyncTask(context, type)),
                Observable.fromCallable(new WrongTopicSyncTask(context, type)),
                Observable.fromCallable(new NoteSyncTask(context, type)),
                Observable.fromCallable(new SyncAnswerTask(context, type)),
                Observable.fromCallable(new ChapterRecorderSyncTask(context, type))
        );

        mergedRequests
                .reduce(new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
                        return Boolean.TRUE == aBoolean && Boolean.TRUE == aBoolean2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the stream ends, on both success and error, so the loading
                        // dialog never stays open.
                        loadingDialog.dismiss();
                    }
                })
                .toSingle()
                .subscribe(new SingleSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        if (Boolean.TRUE == value) {
                            clearLocalData(/*success=*/true);
                            ToastUtils.show("上传成功。", Toast.LENGTH_SHORT);
                        } else {
                            showUploadFailedDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error such as a network exception thrown by any task takes the same
                        // path as a false result.
                        error.printStackTrace();
                        showUploadFailedDialog();
                    }
                });

    }


}
