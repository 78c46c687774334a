package com.tellenix.bean.db;

/**
 * 一条笔记（MyNote 表）
 */
public class MyContentInfo {
    public int testid;
    public int favoritenum;
    public String content;
    public long timedate;

    public int getTestid() {
        return testid;
    }

    public void setTestid(int testid) {
        this.testid = testid;
    }

    public void setFavoritenum(int favoritenum) {
        this.favoritenum = favoritenum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimedate(long timedate) {
        this.timedate = timedate;
    }
}
