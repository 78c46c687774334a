package com.tellenix.net.api;

/**
 * 活动页、分享和上传的地址（同 {@link com.tellenix.net.services.ApiUrls} 的主机）
 */
public class ApiUrls {
    private static final String HOST = "https://api.learning.example";

    /** 邀请好友的分享页 */
    public static String getInviteShareUrl() {
        return HOST + "/sharedDownload.jspx";
    }

    /** 答疑版上传图片 */
    public static String getUploadUrl() {
        return HOST + "/answer/upload.do";
    }

    /** 答疑版提问 */
    public static String getAnswerPostUrl() {
        return HOST + "/answer/post.do";
    }

    /** 一元购课首页 */
    public static String getLuckyBuyUrl() {
        return HOST + "/luckbuy/info.do";
    }
}
