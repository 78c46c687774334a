package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 资讯列表中的一条资讯
 */
@Keep
public class NewsFgtBean {

    @Keep
    public static class NewsItemBean {
        private int id;
        private String title;
        private String description;
        private String img;
        private String pdate;
        private int views;
        /**
         * 0 普通，1 推荐，2 热门
         */
        private int ztype;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImg() {
            return img;
        }

        public String getPdate() {
            return pdate;
        }

        public int getViews() {
            return views;
        }

        public int getZtype() {
            return ztype;
        }
    }
}
