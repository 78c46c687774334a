/*
 * Declares the app's HTTP endpoints as a Retrofit interface in which each method describes one
 * request. @Query values are appended to the URL, @Field values form a form-encoded body (allowed
 * only with @FormUrlEncoded), @Body is serialized by the configured converter, @Path fills a
 * placeholder and @Url replaces the whole address. Return types mix RxJava 1 Observable and
 * Single, an RxJava 2 Single and a plain Call, so the Retrofit instance that creates this service
 * needs a call adapter for each kind. Paths that start with a slash resolve from the host root;
 * the others resolve relative to the base URL's path.
 */
package com.tellenix.net.services;

import com.tellenix.bean.AccurateTopic;
import com.tellenix.bean.Code;
import com.tellenix.bean.CompaintCode;
import com.tellenix.bean.NewRankingBean;
import com.tellenix.bean.PayParameters;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.bean.TopicRecorderResponse;
import com.tellenix.bean.UserLocationBean;
import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.bean.openclass.OpenClassBean;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.bean.response.TopicWrongResponse;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean;
import com.tellenix.bean.watchwithstudy.WatchWithStudyTopicTimeBean;
import com.tellenix.entity.HttpResult;
import com.tellenix.global.UserInfo;
import com.tellenix.net.UploadUserAnswer;


import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

import com.tellenix.bean.ConfirmWithdrawBean;
import com.tellenix.bean.InviteDetialBean;
import com.tellenix.bean.InviteFriendsBean;
import com.tellenix.bean.LuckBuyMyBond;
import com.tellenix.bean.WithDrawDetialBean;
import com.tellenix.bean.WithDrawPageInfoBean;
import com.tellenix.bean.NewsSearchBean;
import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.page.book.shop.BookDetailBean;

import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Covers login, answer and wrong-question sync, courses and skill tests, orders and payment,
 * invitations and withdrawals, and the lucky-buy pages. Many requests are scoped by username and
 * productType, but the key spellings vary between endpoints, and each key has to match what the
 * server reads.
 */
public interface ApiService {

  /**
   * Interface fields are implicitly public static final, so this is a constant readable as
   * ApiService.baseUrl. No method here refers to it, because Retrofit takes its base URL from the
   * builder.
   */
  String baseUrl = ApiUrls.API_SERVER_HOST;

  /**
   * A POST that sends all four values, including the free-text suggestion, as URL query
   * parameters, so the body is empty and the text is URL-encoded into the address. The key here is
   * the lowercase 'producttype', unlike the 'productType' used elsewhere.
   */
  @POST("/tiku/suggest/add.do")
  Observable<CompaintCode> submitSuggestion(@Query("username") String userName, @Query("contact") String contact,
      @Query("producttype") String productType, @Query("suggest") String suggestContent);

  /**
   * 登录相关-start----------------------------
   **/
  @FormUrlEncoded
  @POST("/api/geUserByToken.do")
  io.reactivex.Single<HttpResult<UserInfo>> fetchUserInfo(@Field("profession") String profession);

  /**
   * 登录相关-end----------------------------
   **/

  @FormUrlEncoded
  @POST("myself/webq/synans.do")
  Single<HttpResult<UploadUserAnswer>> uploadAnswers(@Field("productType") String productType,
      @Field("answers") String answerJson);

  /**
   * The no-store request header stops OkHttp's cache from saving the response, so every call
   * reaches the server. The Single emits one TopicWrongResponse or an error. This path has no
   * leading slash, so it resolves under the base URL's path.
   */
  @GET("mobileUser/v2/downloadError.do")
  @Headers("Cache-Control:no-store")
  Single<TopicWrongResponse> downloadWrongTopics(@Query("username") String username,
      @Query("meId") String meId, @Query("productType") String productType);

  /**
   * Retrofit adds productType and username to the query string after the declared path, and the
   * Observable emits the parsed AccurateTopic.
   */
  @GET("/tiku/getJzyt.do?")
  @Headers("Cache-Control:no-store")
  Observable<AccurateTopic> fetchAccurateTopics(@Query("productType") String productType,
      @Query("username") String username);

  /**
   * 用户排行榜-start------------------------------
   **/

  @GET("/mobileUser/rankingDatas.do")
  @Headers("Cache-Control:no-store")
  Single<NewRankingBean> fetchRankingData(@Query("productType") String productType);

  /**
   * 用户排行榜-end--------------------------------
   **/

  /**
   * 支付信息-start----------------------------------------------------
   **/
  @POST("/sales/getPayParams.do")
  Observable<PayParameters> fetchPayParams(@Query("platform") String platform,
      @Query("productType") String productType, @Query("channel") String payChannelName);
  /**
   * 支付信息-end------------------------------------------------------
   **/

  @POST("/tiku/questionSchedule/save.do")
  Single<Code> saveTopicSchedule(@Body List<TopicRecorderResponse.ChapterRecorderResponse> topicRecorderResponse);

  /**
   * Reads back the per-chapter progress that saveTopicSchedule uploads as a JSON body list. The
   * user key here is spelled 'userName', so aligning it with the other endpoints would change the
   * request the server receives.
   */
  @POST("/tiku/questionSchedule/get.do")
  Single<TopicRecorderResponse> fetchTopicSchedule(@Query("productType") String productType, @Query("userName") String username);


  /**
   * 课程相关-start----------------------------------------------------
   */
  @Headers("Cache-Control:no-store")
  @POST("/course/showClass.do")
  Observable<MyCourseBean> fetchMyCourses(@Query("productType") String productType,
      @Query("username") String username);

  /**
   * 公开课：产品的公开课及其章节
   */
  @GET("/course/openClass.do")
  Observable<OpenClassBean> fetchOpenClasses(@Query("productType") String productType, @Query("username") String username);

  /**
   * 技能考试：用户在产品下的试题（三道题）、交卷与阅卷状态
   */
  @GET("/practicalSkills/getPracticalSkillsTest.do")
  @Headers("Cache-Control:no-store")
  Observable<HttpResult<SkillTestBean>> fetchSkillTest(@Query("username") String username, @Query("productType") String productType);

  /**
   * 技能考试交卷：每题上传的视频（SkillVideoBean 的 JSON 数组）
   */
  @FormUrlEncoded
  @POST("/practicalSkills/submitPracticalSkillsTest.do")
  Observable<HttpResult<Object>> submitSkillTest(@Field("username") String username, @Field("productType") String productType,
      @Field("videos") String videoJson);

  /**
   * 边看边学：当前科目已购课程的章节与视频，错题、收藏、未掌握题目的数量
   */
  @GET("/course/watchWithStudy.do")
  Observable<WatchWithStudyBean> fetchWatchWithStudy(@Query("username") String username, @Query("productType") String productType);

  /**
   * 边看边学：视频里题目出现的时间
   */
  @GET("/course/watchWithStudyTopicTime.do")
  Observable<WatchWithStudyTopicTimeBean> fetchWatchWithStudyTopicTime(@Query("username") String username, @Query("videoId") String videoId);

  /**
   * 获取用户剩余金额
   */
  @FormUrlEncoded
  @POST("/mobileUser/getRemainMoney.do")
  Observable<Integer> fetchRemainMoney(@Field("username") String username);

  /**
   * 课程相关-end----------------------------------------------------
   **/

  /**
   * 提交错题-start----------------------------------------------------
   **/
  @FormUrlEncoded
  @Headers("Cache-Control:no-store")
  @POST("/mobileUser/v2/subErrorAns.do")
  Single<Code> submitWrongAnswers(@Query("username") String username,
      @Query("productType") String productType, @Field("qids") String wrongTopicIds);

  /**
   * 提交错题-end------------------------------------------------------
   **/

  /**
   * 用户所在地区的客服联系方式
   */
  @GET("/mobileUser/userLocation.do")
  Observable<UserLocationBean> fetchUserLocation(@Query("productType") String productType);

  /**
   * 清空服务器上的错题（type 为 "all"），成功为 code 1
   */
  @POST("/mobileUser/v2/delErrorAns.do")
  Observable<Code> fetchWrongTopicsAll(@Query("username") String username, @Query("productType") String productType,
      @Query("qids") String qids, @Query("type") String type);





  // part user ------------------------------------------------------------------------------------

  /**
   * 图书详情（BuyBookFragment），没有这本书时 detail 为空
   */
  @GET("/book/detail.do")
  Single<BookDetailBean> getBookDetail(@Query("id") String productId, @Query("username") String username);

  /**
   * 资讯搜索的一页（NewsSearchActivity），channelId 为空时搜索全部栏目
   */
  @GET("/qinfomation/search/{productType}.do")
  retrofit2.Call<NewsSearchBean> searchNews(@Path("productType") String productType, @Query("keyword") String keyword,
      @Query("username") String username, @Query("channelId") String channelId, @Query("pageNo") int page);

  /**
   * 已购课程（CourseOrderViewModel）
   */
  @GET("/course/videoHomePage.do")
  Observable<VideoHomePageBean> getVideoHomePage(@Query("productType") String productType,
      @Query("username") String username, @Header("Cache-Control") String cacheControl);

  /**
   * 图书订单（StuffOrderFragment）
   */
  @GET("/sales/bookOrders.do")
  Observable<StuffOrderBean> getStuffOrders(@Query("productType") String productType, @Query("uid") String uid);

  /**
   * 提交订单（OrderActivity），code 为 1 表示成功
   */
  @FormUrlEncoded
  @POST("/sales/v2/submitOrder.do")
  Observable<Code> submitOrder(@Field("userKey") String userKey, @Field("orderId") String orderId,
      @Field("username") String username, @Field("totalFee") double totalFee, @Field("fee") double fee,
      @Field("orderType") int orderType, @Field("platform") String platform, @Field("discount") int discount,
      @Field("payChannel") String payChannel, @Field("checkCode") int checkCode, @Field("address") String address,
      @Field("phone") String phone, @Field("consignee") String consignee, @Field("productId") String productId,
      @Field("receiver") String receiver, @Field("receiverAddress") String receiverAddress,
      @Field("companyType") String companyType);

  /**
   * 我的现金券（MyBondActivity）
   */
  @GET("/luckbuy/myBond.do")
  Observable<LuckBuyMyBond> getMyBond(@Query("username") String username, @Query("productType") String productType);

  /**
   * 提交每日一练的答案（DailyTrainingTestTopicMode），url 为 ApiUrls.getTestPaperSubmitUrl()
   */
  @FormUrlEncoded
  @POST
  Observable<SubmitDailyTrainResponse> submitDailyTraining(@Url String url, @Field("testId") String testId,
      @Field("productId") String productId, @Field("username") String username, @Field("url") String pageUrl,
      @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("totalTime") String totalTime,
      @Field("answers") String answers);

  /**
   * 邀请好友（NewInviteFriendsActivity）
   */
  @GET("/invite/friends.do")
  Observable<InviteFriendsBean> getInviteFriends(@Query("username") String username);

  /**
   * 邀请明细（InviteDetialActivity）
   */
  @GET("/invite/detail.do")
  Observable<InviteDetialBean> getInviteDetial(@Query("username") String username);

  /**
   * 提现页（WithDrawActivity）
   */
  @GET("/invite/withdrawPage.do")
  Observable<WithDrawPageInfoBean> getWithDrawPageInfo(@Query("username") String username);

  /**
   * Posts a withdrawal as a form of username, real name and an integer amount. The reply is parsed
   * into the same bean type that getWithDrawPageInfo returns.
   */
  @FormUrlEncoded
  @POST("/invite/withdraw.do")
  Observable<WithDrawPageInfoBean> withDraw(@Field("username") String username, @Field("realName") String realName,
      @Field("money") int money);

  /**
   * 提现明细（WithDrawDetialActivity）
   */
  @GET("/invite/withdrawDetail.do")
  Observable<WithDrawDetialBean> getWithDrawDetial(@Query("username") String username);

  /**
   * Confirms a withdrawal by its id, which is the only field posted; no username goes with it.
   */
  @FormUrlEncoded
  @POST("/invite/confirmWithdraw.do")
  Observable<ConfirmWithdrawBean> confirmWithdraw(@Field("id") String id);
  /**
   * 一元购课首页（LuckyBuyActivity），url 为 {@link com.tellenix.net.api.ApiUrls#getLuckyBuyUrl()}
   */
  @GET
  Observable<com.tellenix.bean.LuckyBean> getLuckyBuyInfo(@Url String url);

  /**
   * 一元购课的一期（stageNo 为 0 时是进行中的一期）
   */
  @GET("/luckbuy/stage.do")
  Observable<com.tellenix.bean.LuckyBean> getLuckyBean(@Query("eventId") int eventId, @Query("stageNo") int stageNo);

  /**
   * A plain GET keyed by username with no forced no-store header, so whether the reply is cached
   * depends on the client setup and the server's headers.
   */
  @GET("/luckbuy/userCount.do")
  Observable<com.tellenix.bean.LuckyBuyUserCountBean> getLuckyBuyUserCount(@Query("username") String username);

  /**
   * Unlike the username-keyed calls, this one takes a numeric userId as a long, plus the same
   * eventId that getLuckyBean uses to select a stage.
   */
  @GET("/luckbuy/latestCodes.do")
  Observable<com.tellenix.bean.LuckBuyLatestLuckCodes> getLatestLuckCodes(@Query("userId") long userId,
      @Query("eventId") int eventId);

  /**
   * 往期中奖名单（LuckBuyHistoryActivity）
   */
  @GET("/luckbuy/luckUsers.do")
  Observable<com.tellenix.bean.LuckUserList> getLuckUserList(@Query("productType") String productType);
}
