package com.tellenix.ixbebex.topic;

import com.tellenix.ixbebex.topic.testpager.TestPaperBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistory;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 每日一练：试卷列表、历史成绩和近期成绩，page 从 1 开始。
 */
public interface TopicPaperApi {

    @GET("/everytest/list.do")
    Observable<TestPaperBean> fetchTestPaper(@Query("productType") String productType,
                                             @Query("username") String userId,
                                             @Query("page") int page);

    @GET("/everytest/history.do")
    Observable<TestPaperHistory> fetchTestPaperHistory(@Query("productType") String productType,
                                                       @Query("username") String userId,
                                                       @Query("page") int page);

    @GET("/everytest/recentHistory.do")
    Observable<TestPaperHistory> fetchRecentHistory(@Query("productType") String productType,
                                                    @Query("username") String userId,
                                                    @Query("page") int page);
}
