package com.tellenix.bean.db;

/**
 * 待上传的收藏、笔记操作（UserInfoUpload 表）：tableinfo 1 收藏、2 笔记；operflag 1 添加或保存、2 删除
 */
public class UploadUserInfo {
    public int testid;
    public int tableinfo;
    public int operflag;
    public String mynote;
    public long time;

    public UploadUserInfo() {
    }

    public UploadUserInfo(int testid, int tableinfo, int operflag, String mynote, long time) {
        this.testid = testid;
        this.tableinfo = tableinfo;
        this.operflag = operflag;
        this.mynote = mynote;
        this.time = time;
    }

    public int getTestid() {
        return testid;
    }

    public int getTableinfo() {
        return tableinfo;
    }

    public int getOperflag() {
        return operflag;
    }

    public String getMynote() {
        return mynote;
    }
}
