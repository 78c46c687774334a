package com.tellenix.shell_basic.bean;

/**
 * 课程页数据中的条目：图书（BookViewHolder 显示）与课程的老师（PricesBean.teacherList）
 */
public class CourseInfo {

    public static class BooksBean extends PricesBean {
    }

    public static class Teacher {
    }
}
