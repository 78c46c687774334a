/*
 * Holds a response code, an int status, and image and page URLs.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

@Keep
public class NewGiftBean {
    public String code;
    public int status;
    public String imgUrl;
    public String h5Url;
}
