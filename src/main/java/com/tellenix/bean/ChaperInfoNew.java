package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 章节里每道题的统计：难度、收藏人数、作答人数、答错人数和评论的 feedId。
 */
public class ChaperInfoNew extends God {

    private List<ListBean> list;

    public static ChaperInfoNew objectFromData(String str) {
        return new Gson().fromJson(str, ChaperInfoNew.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends God {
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
