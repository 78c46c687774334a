package com.tellenix.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenix.contract.util.ThreadPools;

/**
 * 先显示加载中，在后台执行 {@link #loadData()}，拿到非 null 的结果后显示 {@link #createView()} 并回调
 * {@link #onLoadSuccess()}；失败时显示 {@link #getErrorMessage()}，点击重试。加到窗口上时开始加载。
 */
public abstract class LoadingPage extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LoadingPage(Context context) {
        super(context);
    }

    public abstract View createView();

    /**
     * 在后台线程执行，返回 null 表示失败
     */
    public abstract Object loadData();

    public void onLoadSuccess() {
    }

    public CharSequence getErrorMessage() {
        return "加载失败，点击重试";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!started) {
            started = true;
            load();
        }
    }

    public void load() {
        removeAllViews();
        ProgressBar progressBar = new ProgressBar(getContext());
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ThreadPools.getCachedExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = loadData();
                } catch (Exception e) {
                    result = null;
                }
                final boolean success = result != null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResult(success);
                    }
                });
            }
        });
    }

    private void showResult(boolean success) {
        removeAllViews();
        if (success) {
            addView(createView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            onLoadSuccess();
        } else {
            TextView errorView = new TextView(getContext());
            errorView.setText(getErrorMessage());
            errorView.setGravity(Gravity.CENTER);
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
