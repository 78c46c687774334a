package com.tellenix.bean.xml;

import com.tellenix.bean.God;

/**
 * 题库的章节、试卷（chapterinfo.xml 里的一项）：extname/extsurl/extsdesc 为扩展入口，
 * role 为解锁方式，extvalue 为解锁进度
 */
public abstract class TopicChapter extends God {
    private String extname;
    private String extsurl;
    private String extsdesc;

    public String getExtname() {
        return extname;
    }

    public void setExtname(String extname) {
        this.extname = extname;
    }

    public String getExtsurl() {
        return extsurl;
    }

    public void setExtsurl(String extsurl) {
        this.extsurl = extsurl;
    }

    public String getExtsdesc() {
        return extsdesc;
    }

    public void setExtsdesc(String extsdesc) {
        this.extsdesc = extsdesc;
    }

    public abstract int getExtvalue();

    public abstract int getId();

    public abstract int getRole();
}
