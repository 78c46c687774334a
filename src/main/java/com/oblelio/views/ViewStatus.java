/*
 * Lists the states a data-loading screen can show, each carrying a string resource id and a
 * drawable resource id, where -1 means the state has no such resource.
 */
package com.oblelio.views;

import com.sytatia.escode.R;

/**
 * 当加载数据时，需要显示的view状态
 * 还可以定义自己的状态所对应的view，显示的字符串，显示的图片等
 */
@Deprecated
public enum ViewStatus {
    LoadingView(R.string.viewstatusLoading, 0), // 加载数据时显示的view
    ErrorView(R.string.viewstatusError, 0),
    NetErrorView(R.string.viewstatusNetError, 0), // 网络错误，单独提取出来可以典型的表示无网络状态
    EmptyView(R.string.viewstatusEmpty, 0), // 空view,在数据正常响应，但是没有数据的时候显示
    /**
     * A successful load has no message or image, so both ids are -1.
     */
    SuccessView(-1, -1),// 成功加载的view
    /**
     * The custom states use the no-argument constructor, so they also hold -1 for both ids.
     */
    CustomView1,
    CustomView2,
    CustomView3,
    CustomView4,
    CustomView5,
    ;// 自定义view

    private final int stringRes;
    private final int drawableRes;

    ViewStatus(int stringRes, int drawableRes) {
        this.stringRes = stringRes;
        this.drawableRes = drawableRes;
    }

    ViewStatus() {
        this(-1, -1);
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
