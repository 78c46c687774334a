package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 上传图片的应答：图片的地址
 */
@Keep
public class ImageResponse {
    private String path;

    public String getPath() {
        return path;
    }
}
