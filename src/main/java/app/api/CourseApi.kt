/*
 * Declares a suspend GET that loads a price entity by priceId and an RxJava 2 POST that creates a
 * feed id for a chapter.
 */
package app.api

import com.tellenix.bean.FeedId
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 课程相关接口
 */
interface CourseApi {

    /**
     * username is appended after the fixed sdk=cc query, and the result may be null.
     */
    @GET("/xtk/prices/{priceId}.do?sdk=cc")
    suspend fun getPrice(
        @Path("priceId") priceId: String,
        @Query("username") userName: String
    ): CourseGuideEntity?

    @POST("/everytest/channel/createFeedId.do")
    fun createFeedId(@Query("id") chapterId: String, @Query("name") chapterName: String): Observable<FeedId>
}
