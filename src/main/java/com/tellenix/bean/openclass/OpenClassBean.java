package com.tellenix.bean.openclass;

import java.util.ArrayList;
import java.util.List;

/** The product's open classes (公开课), each with its chapters. */
public class OpenClassBean {
    public int code;
    public String msg;
    public List<ClassBean> classes;

    /** The chapters of the class with this id (empty when there is none). */
    public List<ClassBean.ChaptersBean> getRightListFromLeft(int classId) {
        for (ClassBean classBean : classes) {
            if (classBean.classId == classId) {
                return classBean.chapters;
            }
        }
        return new ArrayList<>();
    }

    public static class ClassBean {
        public int classId;
        public String className;
        public List<ChaptersBean> chapters;

        public static class ChaptersBean {
            public int classId;
            public int chapterId;
            public String title;
        }
    }
}
