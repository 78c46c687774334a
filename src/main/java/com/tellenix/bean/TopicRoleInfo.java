package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 用户分享解锁的记录：章节 id 和分享次数
 */
public class TopicRoleInfo {
    private List<ListBean> list;

    public static TopicRoleInfo objectFromData(String json) {
        return new Gson().fromJson(json, TopicRoleInfo.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String chapterId;
        private int scount;

        public String getChapterId() {
            return chapterId;
        }

        public int getScount() {
            return scount;
        }
    }
}
