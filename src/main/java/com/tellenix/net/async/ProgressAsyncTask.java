package com.tellenix.net.async;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.contract.util.LoadingAsyncTask;

/**
 * 执行时显示进度框的任务：后台做 {@link #runInBackground}，结束后关掉进度框再 {@link #showResult}
 */
public abstract class ProgressAsyncTask<Params, Progress, Result> extends LoadingAsyncTask<Params, Progress, Result> {

    public ProgressAsyncTask(Context context, @Nullable CharSequence message) {
        super(context, message);
    }

    protected Result runInBackground(Params... params) {
        return null;
    }

    protected void showResult(Result result) {
    }

    @Override
    protected Result doInBackground(Params... params) {
        return runInBackground(params);
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        showResult(result);
    }
}
