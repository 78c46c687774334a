package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 服务器上的笔记（某时间之后改过的），status 为 0 表示已删除
 */
public class NoteBean {
    private int code;
    private List<ListBean> list;

    public static NoteBean json2Obj(String json) {
        NoteBean bean = new Gson().fromJson(json, NoteBean.class);
        return bean != null ? bean : new NoteBean();
    }

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String questionID;
        private int favorite;
        private String content;
        private long time;
        private int status;

        public String getQuestionID() {
            return questionID;
        }

        public int getFavorite() {
            return favorite;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }
}
