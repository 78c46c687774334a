/*
 * Carries one boolean result, false until something assigns it.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

/**
 * Function: 直播观看完成回调
 */
@Keep
public class LiveRemidBean {

    public boolean result;
}
