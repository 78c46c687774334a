/*
 * Outcomes of adding a video to the download queue, each with an integer value and a message
 * string for display.
 */
package com.tellenix.ixbebex.course.download.core;

public enum JoinDownloadHubStatus {

    Success(0,"成功加入下载队列"),
    NotEnoughMemory(1,"空间不足"),
    FileCreateError(2,"文件创建失败"),

    Failed(3,"失败"),
    DownloaderBusy(4,"下载的文件过多"),
    HasDownloaded(5,"已经下载")
    ;

    private int mValue;
    private String mStr;

    JoinDownloadHubStatus(int mValue,String str) {
        this.mValue = mValue;
        mStr = str;
    }
    public String getStr(){
        return  mStr;
    }

    public int getValue() {
        return mValue;
    }
}
