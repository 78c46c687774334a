/*
 * Plain public-field holders that match a nested audio structure containing a list of copies, each
 * with a url and quality string. Only the outer class carries @Keep.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AudioUrlBean {

    public AudioBean audio;

    public static class AudioBean {
        public List<CopyBean> copy;

        public static class CopyBean {
            public String url;
            public String quality;
        }
    }
}
