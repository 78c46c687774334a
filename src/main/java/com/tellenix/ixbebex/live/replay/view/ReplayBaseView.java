/*
 * Base LinearLayout for replay views: every constructor stores the context and then calls
 * initView, where subclasses build their children. initView runs inside the superclass
 * constructor, before subclass field initializers, so it cannot rely on subclass fields being set.
 * Helpers report orientation and move work or toasts onto the main thread.
 */
package com.tellenix.ixbebex.live.replay.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tellenix.contract.util.ToastUtil;

public abstract class ReplayBaseView extends LinearLayout {
    protected Context context;

    public ReplayBaseView(Context context) {
        super(context);
        this.context = context;
        // 创建View内容
        initView();
    }

    public ReplayBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 创建View内容
        initView();
    }

    public ReplayBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 创建View内容
        initView();
    }


    /**
     * 用于创建View内容，完成ChildView构造和初始化
     */
    public abstract void initView();


    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? false : true;
    }


    /**
     * Off the main thread, the runnable is posted to this view's queue; on the main thread it runs
     * at once.
     */
    public void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            this.post(runnable);
        } else {
            runnable.run();
        }
    }


    // 返回true表示当前不在主线程
    protected boolean isMainThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    /**
     * Same dispatch as runOnMainThread, but posts through a Handler on the main looper rather than
     * through this view.
     */
    public void showToastAsync(final String message) {
        if (isMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(message);
                }
            });
        } else {
            showToast(message);
        }
    }

    private void showToast(String message) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtil.showToast(context, message);
    }

}
