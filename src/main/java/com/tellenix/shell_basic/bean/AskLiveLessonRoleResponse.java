package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

/**
 * Answer of the live-lesson permission check (vali.do): ret 1 enter, 0 trial (paid when fee is
 * above zero), -1 refused with msg.
 */
@Keep
public class AskLiveLessonRoleResponse {
    private int ret;
    private String msg;
    private double fee;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public double getFee() {
        return fee;
    }
}
