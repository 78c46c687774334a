/*
 * Holds the server's reply to a like change; success means code equals 200.
 */
package com.tellenix.page.comment;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

/**
 * 赞或者不赞后的返回
 */
@Keep
public class LikeResponse {

    public String code;

    public boolean isSuccess() {
        return StringUtils.equals(code, "200");
    }

}
