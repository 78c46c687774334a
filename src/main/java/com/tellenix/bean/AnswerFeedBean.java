package com.tellenix.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 答疑版的一个问题：提问、阅读量、所属章节和问答往来
 */
@Keep
public class AnswerFeedBean implements Serializable {
    private int id;
    /** 问题的纯文本 */
    private String question;
    /** 问题的 HTML 内容（含图片） */
    private String txt;
    private String photo;
    private String questionAuthor;
    private long insertTime;
    private int clickNum;
    /** 章（节）id 与其下的小节 id */
    private String charpterid;
    private String charpteridTwo;
    /** 当前用户提的问题 */
    private boolean owner;
    /** 精选 */
    private boolean jing;
    private List<Exchange> exchanges;
    private String chapterName;
    private String chapterParentName;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getTxt() {
        return txt;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQuestionAuthor() {
        return questionAuthor;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getCharpterid() {
        return charpterid;
    }

    public String getCharpteridTwo() {
        return charpteridTwo;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isJing() {
        return jing;
    }

    public List<Exchange> getExchanges() {
        return exchanges;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterParentName() {
        return chapterParentName;
    }

    public void setChapterParentName(String chapterParentName) {
        this.chapterParentName = chapterParentName;
    }

    /** 一条回复（老师）或追问（提问者） */
    @Keep
    public static class Exchange implements Serializable {
        private String photo;
        private String username;
        private String txt;
        private long insertTime;
        private boolean teacherAnswer;

        public String getPhoto() {
            return photo;
        }

        public String getUsername() {
            return username;
        }

        public String getTxt() {
            return txt;
        }

        public long getInsertTime() {
            return insertTime;
        }

        public boolean isTeacherAnswer() {
            return teacherAnswer;
        }
    }
}
