package com.oblelio.views.bean;

import com.oblelio.views.ViewStatus;

/**
 * 某个状态用自定义布局显示，-1 为没有布局
 */
public class CustomViewStatusBean {
    private final String state;
    private int layoutId = -1;

    public CustomViewStatusBean(ViewStatus status) {
        this.state = status.name();
    }

    public String getState() {
        return state;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public CustomViewStatusBean setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }
}
