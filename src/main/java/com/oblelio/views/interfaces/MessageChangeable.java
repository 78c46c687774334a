package com.oblelio.views.interfaces;

/**
 * 状态视图可以换文字
 */
public interface MessageChangeable {
    void setText(CharSequence message);
}
