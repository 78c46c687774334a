/*
 * Retrofit declarations for live-lesson calls, each returning an RxJava 1 Observable that sends
 * its request when subscribed. The timetable path has no leading slash, so it resolves under the
 * base URL's path. The other paths start with a slash and resolve from the host root. The no-store
 * header asks the HTTP client not to cache responses.
 */
package network.api;

import com.tellenix.entity.HttpResult;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.LiveReservation;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LiveService {

    /**
     * 获取直播的时间列表
     *
     * @param productType 产品类型ID
     * @param from        开始时间节点
     * @param to          结束时间节点
     * @return 直播列表
     */
    @FormUrlEncoded
    @POST("timeTable/v4.5.0/getClassUpLive.do")
    Observable<HttpResult<List<LivePageBean>>> getLiveTimetable(@Field("productType") String productType,
                                                                @Field("from") String from,
                                                                @Field("to") String to);

    /**
     * 获取价格及广告数据
     *
     * @param productType 产品类型
     * @param username    用户名
     * @return 价格及广告数据
     */
    @GET("/xtk/v4/pricesAndAds.do")
    @Headers("Cache-Control:no-store")
    Observable<CoursePageInfo> getPricesAndAds(@Query("productType") String productType, @Query("username") String username);

    /**
     * Each argument fills one path segment, and Retrofit URL-encodes every value. A null value
     * makes building the request throw IllegalArgumentException.
     */
    @GET("/mobileUser/{username}/{liveLessonId}/{phone}/{productType}/vali.do")
    @Headers("Cache-Control:no-store")
    Observable<AskLiveLessonRoleResponse> validateLiveRole(@Path("username") String username,
                                                           @Path("liveLessonId") String liveLessonId,
                                                           @Path("phone") String phone,
                                                           @Path("productType") String productType);

    /**
     * 预约直播
     */
    @GET("/mobileUser/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    @Headers("Cache-Control:no-store")
    Observable<LiveReservation> insertReservation(@Path("username") String username,
                                                  @Path("liveLessonId") String liveLessonId,
                                                  @Path("ShareUserName") String ShareUserName);
}
