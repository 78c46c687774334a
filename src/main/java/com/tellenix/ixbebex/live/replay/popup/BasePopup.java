/*
 * Base class for popups built from a layout that a subclass supplies. The constructor inflates
 * that layout, wraps it in a full-width, wrap-content PlainPopupWindow and calls initView. show
 * temporarily forces the host activity's window to full size at 0.7 alpha, then restores the old
 * values when the content view detaches. Helpers forward focus, animation and outside-touch
 * settings to the view or window. toast shows a message on the main thread.
 */
package com.tellenix.ixbebex.live.replay.popup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.internal.ContextUtils;
import com.tellenix.contract.util.ToastUtil;

/**
 * 封装 PopupWindow 的常用操作，如显示、Toast 等
 */
public abstract class BasePopup {

    protected Context context;
    protected PlainPopupWindow popupWindow;
    protected View contentView;

    public BasePopup(Context context) {
        this(context, 0, 0);
    }

    /**
     * getLayoutId and initView run from this base constructor, before subclass field initializers,
     * so they must not depend on subclass fields. The width and height parameters are not used;
     * the size is fixed below.
     */
    public BasePopup(Context context, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        popupWindow = new PlainPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    protected abstract void initView();

    protected abstract @LayoutRes
    int getLayoutId();


    public void show(final View parent, final int gravity, final int x, final int y) {
        // Returns early so a popup that is already showing does not save and alter the window
        // attributes a second time.
        if (popupWindow.isShowing()) {
            return;
        }

        if (parent == null) {
            return;
        }
        Activity activity = ContextUtils.getActivity(parent.getContext());
        // If no live activity is found, the popup still shows but the window is left unchanged.
        if (activity != null && !activity.isFinishing()) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams mLayoutAtts = window.getAttributes();
            // The original size and alpha are captured here so the detach listener can put them
            // back.
            final int oldWidth = mLayoutAtts.width;
            final int oldHeight = mLayoutAtts.height;
            final float oldAlpha = mLayoutAtts.alpha;
            //强制全屏
            mLayoutAtts.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutAtts.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutAtts.alpha = 0.7f;
            window.setAttributes(mLayoutAtts);
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The listener removes itself first, so each show restores the window exactly
                    // once when the popup's content leaves the screen.
                    v.removeOnAttachStateChangeListener(this);
                    WindowManager.LayoutParams atts = window.getAttributes();
                    atts.width = oldWidth;
                    atts.height = oldHeight;
                    atts.alpha = oldAlpha;
                    window.setAttributes(atts);
                }
            });
        }

        popupWindow.showAtLocation(parent, gravity, x, y);
    }


    /**
     * FindViewById 简化
     */
    public <T extends View> T findView(@IdRes int res) {
        // The generic return type lets callers assign the result without a cast; the result is
        // null when the id is absent.
        return contentView.findViewById(res);
    }

    /**
     * View#setFocusable(boolean focusable)
     *
     * @param focusable 是否响应焦点变化事件
     */
    protected void setContentFocusable(boolean focusable) {
        contentView.setFocusable(focusable);
    }

    /**
     * View#setFocusableInTouchMode(boolean focusableInTouchMode)
     *
     * @param focusableInTouchMode 触摸时是否响应焦点变化事件
     */
    protected void setContentFocusableInTouchMode(boolean focusableInTouchMode) {
        contentView.setFocusableInTouchMode(focusableInTouchMode);
    }

    /**
     * PopupWindow 动画的应用
     *
     * @param animationStyle 动画
     */
    protected void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    protected void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void dismissIfShowing() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** 当前线程不是主线程时返回 true */
    protected boolean isMainThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    public void toast(final String msg) {
        // Off the main thread, the toast is posted to the main looper; on the main thread, it is
        // shown directly.
        if (isMainThread()) {
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        } else {
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.showToast(context, msg);
    }
}
