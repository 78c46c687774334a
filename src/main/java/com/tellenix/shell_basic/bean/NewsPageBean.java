package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of the news centre: the channel buttons, the news items and the base path that both
 * image names are joined to.
 */
@Keep
public class NewsPageBean {
    private String basepath;
    private List<ChannelsBean> channels;
    private List<NewsItemBean> list;

    public String getBasepath() {
        return basepath;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    @Keep
    public static class ChannelsBean {
        private int id;
        private String img;
        private String title;
        private boolean examRemind;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public boolean isExamRemind() {
            return examRemind;
        }
    }

    @Keep
    public static class NewsItemBean {
        private int id;
        private String img;
        private String title;
        private String description;
        private String pdate;
        private int views;
        /**
         * 0 plain, 1 recommended, 2 hot.
         */
        private int ztype;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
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
