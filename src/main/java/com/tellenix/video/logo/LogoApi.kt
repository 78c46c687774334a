/*
 * Declares the POST call that returns the live logo, wrapped in HttpResult, for one product type.
 */
package com.tellenix.video.logo

import com.tellenix.entity.HttpResult
import retrofit2.http.POST
import retrofit2.http.Query

internal interface LogoApi {

    /**
     * 获取视频直播的logo
     */
    @POST("timeTable/v5.12.0/getLiveLogo.do")
    suspend fun getLogo(@Query("productType") productType: String): HttpResult<VideoLogo>
}
