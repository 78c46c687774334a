package com.tellenix.func.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.tellenix.util.CollectionUtils;

/**
 * 网页里的视频全屏播放：全屏的视图盖在页面上，退出时移除
 */
public class FullscreenChromeClient extends WebChromeClient {

    private final Context context;
    private View customView;
    private CustomViewCallback customViewCallback;

    public FullscreenChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Context unwrapped = CollectionUtils.unwrapContext(context);
        if (customView != null || !(unwrapped instanceof Activity)) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) ((Activity) unwrapped).getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) customView.getParent()).removeView(customView);
        customView = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
