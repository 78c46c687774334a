/*
 * Navigation contract, found through ARouter as an IProvider, that opens app pages from a given
 * Context. It covers main and account pages, exam and topic pages, web links and scheme URIs,
 * order and share pages, and deprecated entry points. PageParams carries per-page data for
 * openMenu. The interface fixes only the arguments; how each page is reached is up to the
 * implementation.
 */
package com.tellenix.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Point;

import java.io.Serializable;
import java.util.List;

/**
 * APP页面导航接口
 */
public interface IPageNavigator extends com.alibaba.android.arouter.facade.template.IProvider {

    /**
     * Same value as IESUriHandler.SCHEME, so URIs for start and navigate use one scheme for both
     * interfaces.
     */
    String SCHEME = "everstar";

    void openMain(Context context);

    void openHome(Context context);

    void openLogin(Context context);

    void openRegister(Context context);

    void openDownload(Context context);

    void openMyNotes(Context context);

    void openAbout(Context context);

    void openFeedback(Context context);

    void openDetail(Context context, String type, String topicId);

    /**
     * questionBankId and questionBankType must not be null; epiCode and faceCheckCode may be null;
     * position is passed as latitude and longitude doubles.
     */
    void openExamSession(
            Context context,
            @NonNull String questionBankId,
            @NonNull String questionBankType,
            int countdownTime,
            double latitude,
            double longitude,
            @Nullable String epiCode,
            int alarmLevel,
            boolean isFaceCheckNeeded,
            @Nullable String faceCheckCode
    );

    void openTopic(Context context, String topicId);

    void openNews(Context context, @NonNull String newsId);

    void openLocation(Context context, Point point);

    void openLocationDetail(Context context, Point point);

    void openShop(Context context);

    void openCategory(Context context, String category);

    void openSearchPage(Context context);

    void openCourse(Context context);

    void openRanking(Context context);

    void openStudyPlan(Context context);

    void openProfile(Context context);

    void openSettings(Context context);

    void openMessages(Context context);

    void openHistory(Context context);

    /**
     * Only url is required; title and coverUrl may be null.
     */
    void openWebPage(Context context, @NonNull String url, @Nullable String title, @Nullable String coverUrl);

    /**
     * Takes a menu id and the PageParams list that describes the menu's pages.
     */
    void openMenu(Context context, int menuId, List<PageParams> pageParams);

    void openArticle(Context context, String articleId);

    void start(Context context, @NonNull String everstarUri);

    /**
     * Serializable, so instances and lists of them can be put into an Intent or Bundle as
     * Serializable extras; all fields are final.
     */
    class PageParams implements Serializable {

        public final String pageId;

        public final String pageTitle;

        @Nullable
        public final String subtitle;

        @Nullable
        public final String coverUrl;

        @Nullable
        public final String action;

        /**
         * Delegates to the five-argument constructor with a null action.
         */
        public PageParams(String pageId, String pageTitle, String subtitle, @Nullable String coverUrl) {
            this(pageId, pageTitle, subtitle, coverUrl, null);
        }
        /**
         * Leaves both subtitle and action null.
         */
        public PageParams(String pageId, String pageTitle, @Nullable String coverUrl) {
            this(pageId, pageTitle, null, coverUrl, null);
        }

        public PageParams(String pageId, String pageTitle, String subtitle, @Nullable String coverUrl, @Nullable String action) {
            this.pageId = pageId;
            this.pageTitle = pageTitle;
            this.subtitle = subtitle;
            this.coverUrl = coverUrl;
            this.action = action;
        }
    }



    void startLogin(Context context);

    void startRegister(Context context);

    /**
     * 选择科目（产品）
     */
    void startChangeProduct(Context context);

    void startMyCourse(Context context);

    void startBookOrder(Context context);

    void startCommentPage(Context context, String feedId);

    /**
     * imageUri and extras may be null; the other strings are passed as given.
     */
    void startShare(Context context, String tag, String title, String desc, String url, @Nullable String imageUri, @Nullable android.os.Bundle extras);

    /**
     * 下单页，参数同 {@link #openExamSession}
     */
    void startOrderPage(Context context, String productId, String productName, int orderType, double price,
                        double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra);

    /**
     * startOrder and openOrderPage take the same ten arguments, in the same order, as
     * startOrderPage.
     */
    void startOrder(Context context, String productId, String productName, int orderType, double price,
                    double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra);

    void openOrderPage(Context context, String productId, String productName, int orderType, double price,
                       double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra);

    /**
     * 链接或 everstar:// 地址
     */
    void navigate(Context context, @NonNull String target);

    void openUrl(Context context, @NonNull String url);

    void navigateBack(android.app.Activity activity);

    void start_videoDownloaded(Context context);

    void start_tikugoumai(Context context);

    /** 题库页（旧版）的入口：章节练习、模拟考试、历年真题（extras 传给页面，可为 null） */
    void start_zhangjielianxi(Context context, @Nullable android.os.Bundle extras);

    void start_monikaoshi(Context context, @Nullable android.os.Bundle extras);

    void start_linianzhenti(Context context, @Nullable android.os.Bundle extras);

    void start_jinzhunyati(Context context);

    void start_gaopinkaodian(Context context);

    void start_cuoti(Context context);

    void start_shoucang(Context context);

    void start_biji(Context context);

    /** 每日一练（每日竞赛） */
    void start_meirijinsai(Context context);

    /**
     * Overload that also passes extras, which may be null.
     */
    void start_meirijinsai(Context context, @Nullable android.os.Bundle extras);

    /** 接着上次的做题记录做题 */
    void startDoTopic(Context context, com.tellenix.contract.communicate.ITopicDataManager.ITopicRecorderInfo record);

    /**
     * Deprecated entry points; they take only a Context.
     */
    @Deprecated
    void openOldHome(Context context);

    @Deprecated
    void openOldSettings(Context context);

    @Deprecated
    void openLegacyLogin(Context context);

}
