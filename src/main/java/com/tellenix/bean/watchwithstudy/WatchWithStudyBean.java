package com.tellenix.bean.watchwithstudy;

import java.io.Serializable;
import java.util.List;

/** 边看边学：当前科目已购课程的章节与视频，以及错题、收藏、未掌握题目的数量和问卷地址 */
public class WatchWithStudyBean {
    public int code;
    public String msg;
    public int wrongQuestions;
    public int collection;
    public int noMaster;
    public String questionnaireUrl;
    public ListBean list;

    public static class ListBean {
        public List<CharpterListBean> charpterList;

        public static class CharpterListBean {
            public String title;
            public List<VideoBean> videos;

            public static class VideoBean implements Serializable {
                public String title;
                public String ccId;
                public String chapterId;
                /** 1: the user may watch it */
                public int role;
            }
        }
    }
}
