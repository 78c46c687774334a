/*
 * Holds code, content and progress; isNeedShow is true only when code is 0.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

/**
 * Function: 直播观看进度
 */
@Keep
public class WatchProgress {

    public int code;
    public String content;
    public String progress;

    public boolean isNeedShow() {
        return code == 0;
    }
}
