package com.tellenix.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 常用的动画
 */
public final class AnimationUtil {
    private AnimationUtil() {
    }

    /**
     * 文字的闪烁（淡入淡出）动画，重复方式由调用方设置
     */
    public static Animation createTextAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(800);
        return animation;
    }
}
