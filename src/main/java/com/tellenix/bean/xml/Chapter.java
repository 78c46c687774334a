package com.tellenix.bean.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * chapterinfo.xml 的一章：章节练习的单元（sections）或试卷组（exams）。
 */
public class Chapter implements Serializable {
    private int id;
    private String name;
    private final List<UnitTopicBean> sections = new ArrayList<>();
    private final List<Exam> exams = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UnitTopicBean> getSections() {
        return sections;
    }

    public List<Exam> getExams() {
        return exams;
    }
}
