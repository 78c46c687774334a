package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 章节里各题的统计：难度、做过/收藏/做错的人数，以及评论的 feedId
 */
public class ChaperInfoNew {
    private List<ListBean> list;

    public static ChaperInfoNew objectFromData(String json) {
        return new Gson().fromJson(json, ChaperInfoNew.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String questionId;
        private float difficulty;
        private int favorites;
        private int dos;
        private int wrongs;
        private String feedId;

        public String getQuestionId() {
            return questionId;
        }

        public float getDifficulty() {
            return difficulty;
        }

        public int getFavorites() {
            return favorites;
        }

        public int getDos() {
            return dos;
        }

        public int getWrongs() {
            return wrongs;
        }

        public String getFeedId() {
            return feedId;
        }
    }
}
