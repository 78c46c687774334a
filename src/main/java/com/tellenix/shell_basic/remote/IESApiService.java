/*
 * Declares Retrofit endpoints for the web host covering course and price pages, live timetables,
 * banner ads, news pages, daily practice sets, WeChat notice subscription and topic prices.
 * Retrofit turns each annotated method into an HTTP request: path segments come from @Path
 * arguments and everything else becomes query parameters. Most calls send Cache-Control:no-store
 * so OkHttp neither stores nor serves cached copies, and every reply is read fresh. Older
 * endpoints return RxJava 1 Observables while the WeChat and price calls return RxJava 2 Singles,
 * so the Retrofit instance needs call adapters for both.
 */
package com.tellenix.shell_basic.remote;

import com.tellenix.bean.wechat.WeChatFollowNewBean;
import com.tellenix.bean.wechat.WeChatFollowStatus;
import com.tellenix.shell_basic.bean.AdInfo;
import com.tellenix.shell_basic.bean.CourseInfo;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.tellenix.shell_basic.bean.DailyTrainingInfo;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.tellenix.shell_basic.bean.TopicPriceBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Because return types mix rx.Observable and io.reactivex.Single, callers subscribe with RxJava 1
 * operators for some methods and RxJava 2 operators for others; the two cannot be chained directly
 * without an interop bridge.
 */
public interface IESApiService {

    /**
     * An interface field is implicitly public static final. Every path below starts with "/", so
     * Retrofit resolves it against the host root and drops any path segment the base URL may
     * carry.
     */
    String DOMAIN = "https://www.exam-app.example";

    /**
     * 获取新的课程列表数据，包含运营专辑和普通专辑
     */
    @GET("/xtk/v2/pricesAndAds.do")
    @Headers("Cache-Control:no-store")
    Observable<CourseInfo> getCoursePageData(@Query("productType") String productType, @Query("username") String username);

    /**
     * 获取新的课程列表数据，包含运营专辑和普通专辑
     */
    @GET("/xtk/v3/pricesAndAds.do")
    @Headers("Cache-Control:no-store")
    Observable<CoursePageInfo> getCoursePageDataV3(
            @Query("productType") String productType,
            @Query("username") String aUserName);

    /**
     * 直播回播列表
     */
    @GET("/xtk/v2/timeTable/{productType}.do")
    @Headers("Cache-Control:no-store")
    Observable<LivePageBean> getLivePageBean(
            @Path("productType") String productType,
            @Query("username") String username,
            @Query("from") String currentMills,
            @Query("to") String four);

    /**
     * 获取运营广告图片
     */
    @GET("/xtk/pricead.do?type=small")
    Observable<AdInfo> getCourseBanner(@Query("productType") String productType, @Query("username") String username);

    /**
     * 获取首页轮播的广告图
     */
    @GET("/xtk/pricead.do")
    Observable<AdInfo> getBannerAds(@Query("productType") String productType, @Query("username") String username);

    /**
     * 获取资讯页面的数据
     */
    @GET("/qinfomation/{productType}.do")
    @Headers("Cache-Control:no-store")
    Observable<NewsPageBean> getNewsPageBean(
            @Path("productType") String productType,
            @Query("username") String username,
            @Query("pageNo") int pageNo);

    /**
     * 获取每日一测练习题题记录或者优秀的题集合<br>
     * <b>productType是test时</b>：
     * <p>取得的数据为每日一测的练习题集合，为普通习题</p>
     * <b>productType是fine时</b>：
     * <p>取得的数据为精题的集合</p>
     *
     * @param productType test或者fine
     * @param username    用户名
     */
    @GET("/testpaper/{productType}.do")
    @Headers("Cache-Control:no-store")
    Observable<DailyTrainingInfo> getDailyTrainingInfo(@Path("productType") String productType,
                                                       @Query("username") String username
    );

    /**
     * 获取直播最新报名的信息
     */
    @GET("/xtk/timeTable/page/{productType}.do")
    @Headers("Cache-Control:no-store")
    Observable<LivePageBean> getLastLiveRecord(
            @Path("productType") String productType,
            @Query("username") String username);

    //----------------------------------关注微信公众号相关-----------------------------------

    /**
     * 关注微信
     *
     * @param mobile 手机号
     */
    @GET("/web/weChat/front/check/open/course/notice")
    @Headers("Cache-Control:no-store")
    Single<WeChatFollowStatus> getFollowWeChatStatus(
            @Query("subjectType") String subjectType,
            @Query("mobile") String mobile,
            @Query("noticeTypeStr") String noticeTypeStr);

    /**
     * @param mobile 手机号
     */
    @GET("/web/weChat/front/check/follow/status")
    @Headers("Cache-Control:no-store")
    Single<WeChatFollowNewBean> getFollowStatus(
            @Query("subjectType") String subjectType,
            @Query("mobile") String mobile,
            @Query("noticeTypeStr") String noticeTypeStr);


    /**
     * Takes the same three query values as the two check calls above, so a caller cancels a notice
     * by repeating the subjectType, mobile and noticeTypeStr it used when checking. It replies
     * with the same WeChatFollowStatus type as getFollowWeChatStatus.
     */
    @GET("/web/weChat/front/cancel/notice")
    @Headers("Cache-Control:no-store")
    Single<WeChatFollowStatus> toCancelLiveRemind(
            @Query("subjectType") String subjectType,
            @Query("mobile") String mobile,
            @Query("noticeTypeStr") String noticeTypeStr);
    //----------------------------------优惠价格部分-----------------------------------

    /**
     * 获取资讯首页价格信息
     *
     * @param productType：产品类型
     */
    @GET("/xtk/price.do")
    @Headers("Cache-Control:no-store")
    Single<TopicPriceBean> getPriceBean(@Query("productType") String productType);
}
