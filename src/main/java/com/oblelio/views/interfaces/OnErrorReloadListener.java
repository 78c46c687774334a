package com.oblelio.views.interfaces;

import com.oblelio.views.ViewStatus;

/**
 * 点击错误、空、无网络视图时重新加载
 */
public interface OnErrorReloadListener {
    void onReload(ViewStatus status);
}
