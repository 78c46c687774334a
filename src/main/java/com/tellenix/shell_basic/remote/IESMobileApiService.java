/*
 * Declares Retrofit endpoints for the mobile host, covering accurate-topic counts, class-id
 * lookup, the user's courses, live appointments and reminder switches, exam countdown, course
 * pages, gifts, live timetables, product lists and practical-skill access. Each method maps its
 * arguments into path segments or query parameters, and nearly all send Cache-Control:no-store to
 * skip HTTP caching. Return types mix RxJava 1 Observable, RxJava 2 Single and RxJava 2
 * Observable. Two calls return a raw ResponseBody that the caller must parse and close itself.
 */
package com.tellenix.shell_basic.remote;

import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.shell_basic.bean.AccurateTopic;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.ClassIdBean;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.tellenix.shell_basic.bean.ExamRemaining;
import com.tellenix.shell_basic.bean.LiveRemidBean;
import com.tellenix.shell_basic.bean.LiveReservation;
import com.tellenix.shell_basic.bean.NewGiftBean;
import com.tellenix.shell_basic.bean.ProductList;
import com.tellenix.shell_basic.bean.SkillExamShowBean;
import com.tellenix.shell_basic.live.LiveV3Bean;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Because rx.Observable is imported, getProductList has to spell out io.reactivex.Observable to
 * return the RxJava 2 type. Keep both imports in mind when changing any return type here.
 */
public interface IESMobileApiService {

    /**
     * Most paths below start with "/" and resolve to the host root. "activity/listenClassAble.do",
     * "activity/insertliveapt.do" and "xtk/{username}/saveNoticeSwitch.do" have no leading slash,
     * so Retrofit appends them to the base URL's path instead.
     */
    String DOMAIN = "https://mobile.exam-app.example";

    /**
     * 获取精准点题本数量
     */
    @GET("/tiku/getJzyt.do?")
    @Headers("Cache-Control:no-store")
    Observable<AccurateTopic> getAccurateTopic(
            @Query("productType") String productType,
            @Query("username") String userName);


    //======================课程处理===========================================

    @Headers("Cache-Control:no-store")
    @POST("/course/findClassId.do")
    Observable<ClassIdBean> getClassId(@Query("productType") String productType,
                                             @Query("ccId") String ccId);

    /**
     * Like getClassId, this POST carries all of its data in the query string and sends no request
     * body. The int chapter value is turned into text and sent under the key spelled "charpterId",
     * and the server reads that exact spelling.
     */
    @Headers("Cache-Control:no-store")
    @POST("/course/findClassIdV2.do")
    Observable<ClassIdBean> getClassIdV2(@Query("productType") String productType,
                                         @Query("ccId") String ccId,
                                         @Query("charpterId") int chapterId);

    /**
     * Returns a Single, so the subscriber gets exactly one MyCourseBean or an error. Its
     * neighbouring course calls return Observables instead.
     */
    @Headers("Cache-Control:no-store")
    @POST("/course/showClass.do")
    Single<MyCourseBean> getMyCourse(@Query("productType") String productType,
                                @Query("username") String userName);


    /**
     * 预约听课码
     *
     * @param username 手机号
     * @param classId  当前课程的ccID
     */
    @GET("activity/listenClassAble.do")
    @Headers("Cache-Control:no-store")
    Observable<ResponseBody> getAGoodCourseUrl(
            @Query("username") String username,
            @Query("class_id") String classId,
            @Query("activity_name") String activityName,
            @Query("product_type") String productType);

    /**
     * Unlike most calls here, it sends no Cache-Control header and uses a relative path. The raw
     * ResponseBody must be read and closed by the subscriber, or the underlying OkHttp connection
     * is not released.
     */
    @POST("activity/insertliveapt.do")
    Observable<ResponseBody> orderLiveNew(@Query("username") String username,
                                          @Query("class_id") String classId);

    /**
     * Reads the reminder switch that setLiveRemind writes, both keyed by the username placed in
     * the path. Retrofit URL-encodes that path value, so characters such as "/" cannot split the
     * segment.
     */
    @GET("/xtk/{username}/getNoticeSwitch.do")
    @Headers("Cache-Control:no-store")
    Observable<LiveRemidBean> getLiveRemind(@Path("username") String username);

    /**
     * The boolean is sent as the text "true" or "false" under the query key spelled "trunOn". The
     * reply returns the same LiveRemidBean type that getLiveRemind reads, so callers can refresh
     * their state from it.
     */
    @POST("xtk/{username}/saveNoticeSwitch.do")
    Observable<LiveRemidBean> setLiveRemind(@Path("username") String username,
                                            @Query("trunOn") boolean trunOn);

    /**
     * 获取考试倒计时的天数
     *
     * @param productType 当前的子科目的类型
     */
    @GET("/countdown/get.do")
    @Headers("Cache-Control:no-store")
    Observable<ExamRemaining> getExamRemainingDays(@Query("productType") String productType);

    /**
     * 预约直播
     *
     * @param userName      手机号
     * @param liveLessonId  直播ID
     * @param shareUserName 分享者用户名
     */
    @GET("/mobileUser/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    @Headers("Cache-Control:no-store")
    Observable<LiveReservation> makeAppointMent(
            @Path("username") String userName,
            @Path("liveLessonId") String liveLessonId,
            @Path("ShareUserName") String shareUserName);

    /**
     * 预约直播 v2
     *
     * @param userName      手机号
     * @param liveLessonId  直播ID
     * @param shareUserName 分享者用户名
     */
    @GET("/mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    @Headers("Cache-Control:no-store")
    Observable<LiveReservation> makeAppointMentV2(
            @Path("username") String userName,
            @Path("liveLessonId") String liveLessonId,
            @Path("ShareUserName") String shareUserName);


    /**
     * 校验备考过程中直播角色信息
     *
     * @param userName      手机号
     * @param liveLessonId: 直播ID，每场直播都包含一个这玩意
     * @param valiPhone     核对手机号
     * @param productType   产品类型
     */
    @GET("/mobileUser/{username}/{liveLessonId}/{phone}/{productType}/vali.do")
    @Headers("Cache-Control:no-store")
    Observable<AskLiveLessonRoleResponse> queryLiveLessonRole(
            @Path("username") String userName,
            @Path("liveLessonId") String liveLessonId,
            @Path("phone") String valiPhone,
            @Path("productType") String productType);

    /**
     * 获取专辑页面的数据,包含价格信息
     */
    @GET("/xtk/v4/pricesAndAds.do")
    @Headers("Cache-Control:no-store")
    Observable<CoursePageInfo> getCoursePageData(@Query("productType") String productType, @Query("username") String username);

    /**
     * Unlike its neighbours, this call identifies the user with a "phone" query key rather than
     * "username".
     */
    @GET("/mobileUser/share/getExclusivePackage.do")
    @Headers("Cache-Control:no-store")
    Observable<NewGiftBean> getGiftBean(@Query("phone") String phone);

    /**
     * 直播回播列表v3数据（直播老师数据）
     */
    @GET("/xtk/v4/timeTable/{productType}.do")
    @Headers("Cache-Control:no-store")
    Single<LiveV3Bean> getLivePageBean(
            @Path("productType") String productType,
            @Query("username") String username,
            @Query("from") String currentMills,
            @Query("to") String four);

    /**
     * 获取产品列表
     */
    @GET("/mobileUser/getProductRelation.do")
    @Headers("Cache-Control:no-store")
    io.reactivex.Observable<ProductList> getProductList();

    /**
     * 获取当前用户的实操训练信息
     */
    @GET("/practicalSkills/getPracticalSkillsTestAuthorityV2.do")
    @Headers("Cache-Control:no-store")
    Observable<SkillExamShowBean> getSkillExamBean(@Query("username") String aUsername,
                                                   @Query("productType") String aProductType);


}
