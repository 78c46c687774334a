package com.tellenix.ixbebex.contract_impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.IPageNavigator;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 页面跳转：各入口打开的页面（路由地址见 ARouter 的路由表）
 */
@Route(path = "/app/page_navigator")
public class PageNavigatorImpl implements IPageNavigator {

    private static final String TAG = "PageNavigatorImpl";

    @Override
    public void init(Context context) {

    }

    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    private static void startActivity(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openMain(Context context) {
        build("/app/home").navigation(context);
    }

    @Override
    public void openOldHome(Context context) {
        openMain(context);
    }

    /**
     * 我的页面的“设置”
     */
    @Override
    public void openHome(Context context) {
        build("/other/setting").navigation(context);
    }

    /**
     * 课程页的“我的课程”
     */
    @Override
    public void openLogin(Context context) {
        startMyCourse(context);
    }

    @Override
    public void openRegister(Context context) {
        startRegister(context);
    }

    /**
     * 各页标题上的科目名：切换科目
     */
    @Override
    public void openDownload(Context context) {
        startChangeProduct(context);
    }

    /**
     * 首页的“收藏”
     */
    @Override
    public void openMyNotes(Context context) {
        build("/tiku/shoucang").withBoolean("is_collection_set", true).navigation(context);
    }

    /**
     * 首页的“笔记”
     */
    @Override
    public void openMessages(Context context) {
        build("/tiku/shoucang").withBoolean("is_collection_set", false).navigation(context);
    }

    /**
     * 我的页面菜单里的“消息”
     */
    @Override
    public void openAbout(Context context) {
        startActivity(context, "com.tellenix.ixbebex.other.AboutActivity");
    }

    @Override
    public void openFeedback(Context context) {
        build("/other/complaint_feedback").navigation(context);
    }

    /**
     * 资讯栏目
     */
    @Override
    public void openDetail(Context context, String channelId, String title) {
        build("/news/channel").withString("channelId", channelId).withString("title", title).navigation(context);
    }

    /**
     * 下单页
     */
    @Override
    public void openExamSession(Context context, @NonNull String productId, @NonNull String productName, int orderType,
                                double price, double privilegePrice, @Nullable String privilegeDesc, int limitCount,
                                boolean needAddress, @Nullable String extra) {
        build("/ixbebex_order/order")
                .withString("product_id", productId)
                .withString("product_name", productName)
                .withInt("order_type", orderType)
                .withDouble("price", price)
                .withDouble("privilege_price", privilegePrice)
                .withString("privilege_desc", privilegeDesc)
                .withInt("limit_count", limitCount)
                .withBoolean("need_address", needAddress)
                .withString("extra", extra)
                .navigation(context);
    }

    @Override
    public void startOrderPage(Context context, String productId, String productName, int orderType, double price,
                               double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra) {
        openExamSession(context, productId, productName, orderType, price, privilegePrice, privilegeDesc, limitCount, needAddress, extra);
    }

    @Override
    public void startOrder(Context context, String productId, String productName, int orderType, double price,
                           double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra) {
        openExamSession(context, productId, productName, orderType, price, privilegePrice, privilegeDesc, limitCount, needAddress, extra);
    }

    @Override
    public void openOrderPage(Context context, String productId, String productName, int orderType, double price,
                              double privilegePrice, @Nullable String privilegeDesc, int limitCount, boolean needAddress, @Nullable String extra) {
        openExamSession(context, productId, productName, orderType, price, privilegePrice, privilegeDesc, limitCount, needAddress, extra);
    }

    /**
     * 专题等网页
     */
    @Override
    public void openTopic(Context context, String url) {
        openUrl(context, url);
    }

    @Override
    public void openUrl(Context context, @NonNull String url) {
        build("/other/browser").withString("url", url).navigation(context);
    }

    /**
     * 图书
     */
    @Override
    public void openNews(Context context, @NonNull String bookId) {
        build("/ixbebex_order/buy_book").withString("id", bookId).navigation(context);
    }

    /**
     * 首页的“历年真题”
     */
    @Override
    public void openLocation(Context context, Point point) {
        build("/tiku/list").withShort("page_index", (short) 3).navigation(context);
    }

    /**
     * 首页的“模拟考试”
     */
    @Override
    public void openLocationDetail(Context context, Point point) {
        build("/tiku/list").withShort("page_index", (short) 2).navigation(context);
    }

    /**
     * 首页的“押题”
     */
    @Override
    public void openShop(Context context) {
        build("/topic/jinzhunyati").navigation(context);
    }

    @Override
    public void openCategory(Context context, String category) {
        openDetail(context, category, null);
    }

    @Override
    public void openSearchPage(Context context) {
        build("/news/search").navigation(context);
    }

    /**
     * 我的页面的头部（头像、昵称）：个人信息
     */
    @Override
    public void openCourse(Context context) {
        build("/user/modify").navigation(context);
    }

    /**
     * 首页的“高频考点”
     */
    @Override
    public void openRanking(Context context) {
        build("/tiku/gaopinkaodian").navigation(context);
    }

    /**
     * 首页的“错题”
     */
    @Override
    public void openStudyPlan(Context context) {
        build("/tiku/cuoti").navigation(context);
    }

    /**
     * 我的页面的“已购商品”
     */
    @Override
    public void openProfile(Context context) {
        build("/ixbebex_order/my_order").navigation(context);
    }

    /**
     * 答疑版
     */
    @Override
    public void openSettings(Context context) {
        build("/answerboard/main").navigation(context);
    }

    /**
     * 我的页面的“邀请好友”
     */
    @Override
    public void openHistory(Context context) {
        build("/other/invite_friends_new").navigation(context);
    }

    /**
     * 课程购买页，id 为课程 id
     */
    @Override
    public void openWebPage(Context context, @NonNull String courseId, @Nullable String title, @Nullable String coverUrl) {
        build("/course/buy").withString("id", courseId).navigation(context);
    }

    @Override
    public void openMenu(Context context, int menuId, List<PageParams> pageParams) {
        Log.w(TAG, "openMenu: no menu page " + menuId);
    }

    @Override
    public void openArticle(Context context, String articleId) {
        build("/news/detail").withString("news_id", articleId).navigation(context);
    }

    /**
     * everstar://host/group/page?参数 的地址按路由打开
     */
    @Override
    public void start(Context context, @NonNull String everstarUri) {
        ARouter.getInstance().build(Uri.parse(everstarUri)).navigation(context);
    }

    @Override
    public void navigate(Context context, @NonNull String target) {
        if (URLUtil.isNetworkUrl(target)) {
            openUrl(context, target);
        } else {
            start(context, target);
        }
    }

    /**
     * 我的页面未登录时的“我的课程”
     */
    @Override
    public void openOldSettings(Context context) {
        startLogin(context);
    }

    @Override
    public void openLegacyLogin(Context context) {
        startLogin(context);
    }

    @Override
    public void startLogin(Context context) {
        build("/user_/smslogin").withBoolean("isReLogin", false).navigation(context);
    }

    @Override
    public void startRegister(Context context) {
        startActivity(context, "com.tellenix.ixbebex.user.RegisterActivity");
    }

    @Override
    public void startChangeProduct(Context context) {
        build("/jinzhi/product_selection").navigation(context);
    }

    @Override
    public void startMyCourse(Context context) {
        build("/course/my").navigation(context);
    }

    /**
     * 已购图书
     */
    @Override
    public void startBookOrder(Context context) {
        build("/ixbebex_order/my_order").navigation(context);
    }

    @Override
    public void startCommentPage(Context context, String feedId) {
        build("/basic_function/comment_detail").withString("feed_id", feedId).navigation(context);
    }

    @Override
    public void startShare(Context context, String tag, String title, String desc, String url, @Nullable String imageUri, @Nullable Bundle extras) {
        Object dialog = build("/share/dialog")
                .with(extras)
                .withString("tag", tag)
                .withString("title", title)
                .withString("desc", desc)
                .withString("url", url)
                .withString("image_uri", imageUri)
                .navigation(context);
        if (dialog instanceof DialogFragment && context instanceof FragmentActivity) {
            ((DialogFragment) dialog).show(((FragmentActivity) context).getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void navigateBack(Activity activity) {
        activity.finish();
    }

    @Override
    public void start_videoDownloaded(Context context) {
        build("/course/downloaded").navigation(context);
    }

    @Override
    public void start_tikugoumai(Context context) {
        build("/tiku/pay").navigation(context);
    }

    @Override
    public void start_zhangjielianxi(Context context, @Nullable android.os.Bundle extras) {
        build("/tiku/list").with(extras).withShort("page_index", (short) 1).navigation(context);
    }

    @Override
    public void start_monikaoshi(Context context, @Nullable android.os.Bundle extras) {
        build("/tiku/list").with(extras).withShort("page_index", (short) 2).navigation(context);
    }

    @Override
    public void start_linianzhenti(Context context, @Nullable android.os.Bundle extras) {
        build("/tiku/list").with(extras).withShort("page_index", (short) 3).navigation(context);
    }

    @Override
    public void start_jinzhunyati(Context context) {
        openShop(context);
    }

    @Override
    public void start_gaopinkaodian(Context context) {
        openRanking(context);
    }

    @Override
    public void start_cuoti(Context context) {
        openStudyPlan(context);
    }

    @Override
    public void start_shoucang(Context context) {
        openMyNotes(context);
    }

    @Override
    public void start_biji(Context context) {
        openMessages(context);
    }

    @Override
    public void start_meirijinsai(Context context) {
        start_meirijinsai(context, null);
    }

    @Override
    public void start_meirijinsai(Context context, @Nullable android.os.Bundle extras) {
        build("/tiku/meiriyilian").with(extras).navigation(context);
    }

    @Override
    public void startDoTopic(Context context, com.tellenix.contract.communicate.ITopicDataManager.ITopicRecorderInfo record) {
        com.tellenix.contract.AppComponent.obtain(context).getTopicDataBridge()
                .saveRecord(context, record.getChapterId(), record.getChapterName(), record.getUnitName());
    }
}
