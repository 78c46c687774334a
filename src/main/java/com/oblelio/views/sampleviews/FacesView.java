package com.oblelio.views.sampleviews;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 预置状态视图的基类：构造时 {@link #init()} 建好内容
 */
public abstract class FacesView extends RelativeLayout {

    public FacesView(Context context) {
        super(context);
        init();
    }

    protected abstract void init();

    /**
     * 内容离顶部的距离
     */
    public abstract void setContentMargin(int contentMargin);
}
