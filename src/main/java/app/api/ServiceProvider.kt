/*
 * Builds the course and comment services, with each call creating a fresh client; the !! throws if
 * create returns null.
 */
package app.api

import com.tellenix.net.services.ApiFactory
import com.tellenix.net.services.ApiUrls

object ServiceProvider {
fun createCourseApi() = ApiFactory.newBuilder().baseUrl("https://www.courses.example").build()
    .create(CourseApi::class.java)!!

//评论专用
fun createCommentApi() = ApiFactory.newBuilder().baseUrl(ApiUrls.API_BASE_URL).build()
    .create(CommentApi::class.java)!!
}
