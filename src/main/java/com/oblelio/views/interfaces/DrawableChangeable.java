package com.oblelio.views.interfaces;

import android.graphics.drawable.Drawable;

/**
 * 状态视图可以换图标
 */
public interface DrawableChangeable {
    void setDrawable(Drawable drawable);
}
