package com.tellenix.bean.skilltest;

import java.io.Serializable;
import java.util.List;

/** A skill exam: its questions (each answered by a video), whether it was handed in and whether it was marked. */
public class SkillTestBean implements Serializable {
    /** 0 while not handed in. */
    public int test_status;
    /** "0" while not marked, "1" once marked. */
    public String marking_status;
    /** The total marks, once marked. */
    public int score;
    public List<ListBean> list;

    /** A question: its stem, full and given marks, the marker's comment, the marking standard and the answer video. */
    public static class ListBean implements Serializable {
        public int subject_id;
        public String stem;
        public int fullMark;
        public int score;
        public String comment;
        public String ccid;
        public String demoId;
        public List<Detail> details;
    }

    /** One point of a question's marking standard, with the marks given for it and the marker's comment (HTML). */
    public static class Detail implements Serializable {
        public String content;
        public int score;
        public String comment;
    }
}
