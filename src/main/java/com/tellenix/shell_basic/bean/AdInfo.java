/*
 * Holds a code, a base path and a list of ad items; each AdItem hands its picture, title and link
 * to ESBanner.BannerItem so a banner can render it.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import com.tellenix.contract.widget.banner.ESBanner;

import java.util.List;

@Keep
public class AdInfo {

    public int code;
    public String basepath;
    public List<AdItem> list;

    public static class AdItem implements ESBanner.BannerItem {
        public String adpic;
        public String link;
        public String title;

        @Override
        public String getImageUrl() {
            return adpic;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getLinkUrl() {
            return link;
        }

        @Override
        public String getEternal() {
            // Always null: AdItem holds no value for this part of the interface.
            return null;
        }
    }
}
