package com.oblelio.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.oblelio.views.interfaces.OnErrorReloadListener;

/**
 * 按页面状态（加载中、内容、空、无网络、出错）切换显示的 FrameLayout：第一个子 View 是内容，
 * 其他状态用预置的状态视图，点击出错、空、无网络视图时回调 {@link OnReloadListener}
 */
public class StateFrameLayout extends ChangingFaces2 {

    public enum ViewState {
        LOADING(ViewStatus.LoadingView),
        CONTENT(ViewStatus.SuccessView),
        EMPTY(ViewStatus.EmptyView),
        NET_ERROR(ViewStatus.NetErrorView),
        OTHER_ERROR(ViewStatus.ErrorView);

        final ViewStatus viewStatus;

        ViewState(ViewStatus viewStatus) {
            this.viewStatus = viewStatus;
        }
    }

    public interface OnReloadListener {
        void onReload(View view);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showViewState(ViewState state) {
        setViewStatus(state.viewStatus);
    }

    /**
     * @param message 状态视图上的文字，null 为不改
     */
    public void showViewState(ViewState state, @Nullable String message, @Nullable Drawable drawable) {
        if (message != null && state != ViewState.CONTENT) {
            setMessage(state.viewStatus, message, drawable);
        }
        showViewState(state);
    }

    public void setOnReloadListener(final OnReloadListener onReloadListener) {
        setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus status) {
                onReloadListener.onReload(getView(status));
            }
        });
    }
}
