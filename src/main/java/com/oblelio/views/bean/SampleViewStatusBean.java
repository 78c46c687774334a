package com.oblelio.views.bean;

import android.graphics.drawable.Drawable;

import com.oblelio.views.ViewStatus;

/**
 * 预置状态视图的文字和图标
 */
public class SampleViewStatusBean {
    private final String state;
    private String message;
    private Drawable drawable;

    public SampleViewStatusBean(ViewStatus status) {
        this.state = status.name();
    }

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public SampleViewStatusBean setMessage(String message) {
        this.message = message;
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public SampleViewStatusBean setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
