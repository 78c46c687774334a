package com.tellenix.bean.xml;

import java.io.Serializable;

/**
 * 章节资源（chapterinfo.xml）里单元和试卷的共同部分：扩展名称、扩展链接和说明，以及 id、权限和扩展值。
 */
public abstract class TopicChapter implements Serializable {
    private String extname;
    private String extsurl;
    private String extsdesc;

    public abstract int getId();

    public abstract int getRole();

    public abstract int getExtvalue();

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
}
