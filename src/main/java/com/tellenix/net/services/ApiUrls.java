package com.tellenix.net.services;

import com.tellenix.global.AppProductManager;

/**
 * 服务器接口地址
 */
public class ApiUrls {

    /**
     * 应用服务器，Retrofit 的 baseUrl（以 / 结尾）
     */
    public static final String API_SERVER_HOST = "https://api.learning.example/";
    public static final String BASE_URL = API_SERVER_HOST;
    public static final String API_BASE_URL = API_SERVER_HOST;

    private static final String HOST = "https://api.learning.example";

    // 登录注册
    public static final String ACCOUNT_LOGIN_URL = HOST + "/mobileUser/login.do";
    public static final String PHONE_LOGIN_URL = HOST + "/mobileUser/v2/phoneLogin.do";
    public static final String SMS_LOGIN_URL = HOST + "/mobileUser/smsRegisterOrLogin.do";
    public static final String USER_REGISTER_URL = HOST + "/mobileUser/register.do";

    // 收藏、建议
    public static final String ADD_FAVORITES_URL = HOST + "/mobileUser/v2/addFavorites.do";
    public static final String REMOVE_FAVORITES_URL = HOST + "/mobileUser/v2/delFavorites.do";
    public static final String URL_SUBMIT_ADVICE = HOST + "/mobileUser/submitAdvice.do";

    // 题库
    public static final String CHAPTER_QUESTION_IDS = HOST + "/questionBank/getQuestionIds.do";
    public static final String QUESTION_ID_AND_AUDIO_ID_URL = HOST + "/questionBank/getAudioIdsByQuestionIds.do";
    public static final String QUESTION_GIF_URL = HOST + "/questionBank/getGifUrls.do";
    public static final String QUESTION_GIF_URLS = HOST + "/questionBank/getGifUrlsV2.do";
    public static final String SUBMIT_CHAPTER_TYPE = HOST + "/questionBank/resetChapter.do";
    public static final String CHAPTER_INFO_URL = HOST + "/questionBank/chapterInfo.do";

    public static String getProductType() {
        return AppProductManager.getCurrentProduct().getProductType();
    }

    public static String getUserInfoUrl(String username, String productType) {
        return HOST + "/mobileUser/" + username + "/" + productType + "/userInfo.do";
    }

    public static String getUpdateUserInfoUrl() {
        return HOST + "/mobileUser/updateUserInfo.do";
    }

    public static String getDeviceInfoUrl(String username) {
        return HOST + "/mobileUser/" + username + "/deviceInfo.do";
    }

    public static String buildWrongSetAndCollectionsUrl(String username, String meId, String productType) {
        return HOST + "/mobileUser/v2/wrongSetAndCollections.do?username=" + username + "&meId=" + meId + "&productType=" + productType;
    }

    public static String buildGetNotesUrl(String username, String deviceId, int productCode, long lastNoteTime) {
        return HOST + "/mobileUser/v2/getNotes.do?username=" + username + "&phoneId=" + deviceId + "&dbType=" + productCode + "&time=" + lastNoteTime;
    }

    public static String buildPutNotesUrl(String username) {
        return HOST + "/mobileUser/v2/" + username + "/putNotes.do";
    }

    public static String getVersionUrl(String productType) {
        return HOST + "/resource/" + productType + "/appversion.xml";
    }

    public static String getProductResourceUrl(String productType) {
        return HOST + "/resource/" + productType + "/Resource.zip";
    }

    public static String getResourceZipUrl(String productType) {
        return getProductResourceUrl(productType);
    }

    public static String getCheckOrderUrl(String orderId) {
        return HOST + "/sales/checkOrder.do?orderId=" + orderId;
    }

    public static String newsList(String productType, String channelId, String username, int pageNo) {
        return HOST + "/qinfomation/" + productType + "/list.do?channelId=" + channelId + "&username=" + username + "&pageNo=" + pageNo;
    }

    public static String getChapterInfoUrl(int chapterId, int port) {
        return HOST + "/questionBank/chapterInfo/" + port + "/" + chapterId + ".do";
    }

    public static String getTopicFeedUrl(String questionId, int port) {
        return HOST + "/questionBank/feed/" + port + "/" + questionId + ".do";
    }

    public static String getImageUrl(String productType, String rawName) {
        return HOST + "/questionBank/image/" + productType + "/" + rawName;
    }

    public static String getTopicPriceUrl(String productType) {
        return HOST + "/xtk/topicPrice.do?productType=" + productType;
    }

    public static String getNewRankingUrl() {
        return HOST + "/questionBank/newRanking.do?productType=" + getProductType();
    }

    public static String getShareCountUrl(String username) {
        return HOST + "/mobileUser/" + username + "/shareCount.do";
    }

    public static String getTopicRoleHistoryUrl(String username, String productType) {
        return HOST + "/mobileUser/" + username + "/" + productType + "/shareHistory.do";
    }

    public static String requestTopicInfo(String productType, String testId, String username, int type) {
        return HOST + "/questionBank/dailyTraining/topics.do?productType=" + productType + "&testId=" + testId + "&username=" + username + "&type=" + type;
    }

    public static String getTestPaperSubmitUrl() {
        return HOST + "/questionBank/dailyTraining/submit.do";
    }

    public static String getTestPaperWrongSetList(String productType, String username, int size) {
        return HOST + "/questionBank/dailyTraining/wrongs.do?productType=" + productType + "&username=" + username + "&size=" + size;
    }

    public static String getSharePageUrl() {
        return HOST + "/everytest/share.html?productType=" + getProductType();
    }

    public static String getPowerUpInfoUrl(String productType, String username) {
        return HOST + "/questionBank/powerUp/stages.do?productType=" + productType + "&username=" + username;
    }

    public static String getPowerUpWrongsUrl(String productType, String username, int stage) {
        return HOST + "/questionBank/powerUp/wrongs.do?productType=" + productType + "&username=" + username + "&stage=" + stage;
    }
}
