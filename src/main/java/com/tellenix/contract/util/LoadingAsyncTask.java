/*
 * Base for async tasks that shows a loading dialog in onPreExecute and closes it in onPostExecute
 * or onCancelled, sharing the dialog through one field. Subclasses that override either closing
 * callback must call super, or the dialog stays open.
 */
package com.tellenix.contract.util;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.oblelio.views.LoadingDialog;

public abstract class LoadingAsyncTask<Params,Progress,Result> extends InfiniteAsyncTask<Params,Progress,Result>
{
    protected final Context context;
    protected CharSequence message;
    protected LoadingDialog loadingDialog;

    public LoadingAsyncTask(Context context, @Nullable CharSequence message)
    {
        this.context = context;
        this.message = message;

    }

    /**
     * The field is cleared only while the dialog is showing; a dialog already closed elsewhere
     * stays referenced.
     */
    private void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    @CallSuper
    protected void onCancelled(Result result) {
        super.onCancelled(result);
        dismissLoadingDialog();
    }

    @Override
    @CallSuper
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        dismissLoadingDialog();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A null or empty message falls back to the default loading text before the dialog is
        // created.
        if(TextUtils.isEmpty(message)){
            message ="加载中...";
        }
        loadingDialog = LoadingDialog.show(context,message);
    }
}
