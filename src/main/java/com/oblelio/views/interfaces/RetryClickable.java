package com.oblelio.views.interfaces;

/**
 * 可以点击重试的状态视图
 */
public interface RetryClickable {
    void setOnErrorReloadListener(OnErrorReloadListener onErrorReloadListener);
}
