/*
 * A loading dialog built on AlertDialog: onCreate removes the title, clears the window background,
 * inflates the loading layout and shows any stored message. Every static show overload passes down
 * to the five-argument one, which constructs and shows the dialog in one step. setMessage works
 * both before and after onCreate by storing the text and updating the TextView once it exists.
 * show and dismiss catch exceptions so calls made around a finished Activity only log.
 */
package com.oblelio.views;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytatia.escode.R;

/**
 * 一个加载Dialog
 */
public class LoadingDialog extends AlertDialog {
    private static final String TAG = "LoadingDialog";

    /**
     * 显示 Dialog
     *
     * @return 返回一个Dialog，也可以不返回自己关闭
     */
    public static LoadingDialog show(Context context) {
        return show(context, null, false);
    }

    /**
     * 显示 Dialog
     *
     * @return 返回一个Dialog，也可以不返回自己关闭
     */
    public static LoadingDialog show(Context context, CharSequence message) {
        return show(context, message, false);
    }

    @Deprecated
    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable) {
        return show(context, message, false, cancelable);
    }

    /**
     * @param cancelable 内部不会用这个参数，内部使用false
     */
    @Deprecated
    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable, boolean openAd) {
        return show(context, message, cancelable, openAd, null);
    }

    /**
     * @param cancelable 内部不会用这个参数，内部使用false
     */
    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable, boolean openAd, OnCancelListener onCanceListener) {
        // onCreate runs on the first show, so the message given here is applied then; onCreate
        // also calls setCancelable(false), overriding the cancelable value passed to the
        // constructor.
        LoadingDialog loadingDialog = new LoadingDialog(context, cancelable, message, openAd, onCanceListener);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * @deprecated 参数cancelable 在dialog中已经废弃
     */
    @Deprecated
    public static LoadingDialog show(Context context, boolean cancelable) {
        return show(context, null, cancelable);
    }

    private TextView mTextView;
    private CharSequence mMessage;

    /**
     * 不要使用这个了，请使用{@link #show(Context, CharSequence)}
     */
    @Deprecated
    public LoadingDialog(Context context) {
        super(context);
    }


    /**
     * 不要使用这个了，参数cancelable 在dialog中已经废弃了
     */
    @Deprecated
    public LoadingDialog(Context context, CharSequence message, boolean cancelable) {
        super(context);
        mMessage = message;
        // Also repeated in onCreate, so the dialog stays non-cancelable whichever constructor
        // built it.
        setCancelable(false);
    }

    /**
     * 不要使用这个了，参数cancelable 在dialog中已经废弃了
     */
    @Deprecated
    public LoadingDialog(Context context, CharSequence message) {
        this(context, message, false);
    }

    /**
     * 不要使用这个了,使用{@link LoadingDialog#LoadingDialog(Context, int, CharSequence)}
     */
    @Deprecated
    public LoadingDialog(Context context, boolean cancelable, CharSequence message, boolean openAd, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mMessage = message;
    }

    /**
     * 使用这个构建
     */
    public LoadingDialog(Context context, int themeResId, CharSequence message) {
        super(context, themeResId);
        mMessage = message;
    }

    /**
     * 防止dialog显示时，activity已经被关闭了，使用try cache 。
     */
    @Override
    public void dismiss() {
        // Only IllegalArgumentException is caught here; other exceptions from dismiss still
        // propagate, unlike show, which catches every Exception.
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.d(TAG, "activity已经关闭了，你才想起来关闭dialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why this is the first
        // step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // A transparent window leaves only the loading layout's own background visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.loading_dialog);
        mTextView = findViewById(R.id.cc_loading_message);
        // Marquee-ellipsized TextViews scroll only while selected or focused; whether this one
        // scrolls depends on the layout's ellipsize setting.
        mTextView.setSelected(true);
        if (mMessage != null) {
            mTextView.setText(mMessage);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // Before onCreate mTextView is null, so the text is only stored and applied when the
        // layout is inflated.
        mMessage = message;
        if (mTextView != null) {
            mTextView.setText(message);
        }
    }

    @Deprecated
    public LoadingDialog setNightTheme(boolean isNightTheme) {
        return this;
    }

    /**
     * 防止dialog显示时，activity已经被关闭了，使用try cache
     */
    @Override
    public void show() {
        // Any exception, such as the window token belonging to a finished Activity, is logged and
        // the dialog simply stays hidden.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "activity已经关闭了，你为什么要弹dialog？");
        }
    }
}
