package app.api2

import com.sytatia.jinzhi.entity.BannerEntity

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 轮播图广告
 */
interface BannerApiService {
    /**
     * 获广告
     */
    @GET("/xtk/pricead.do")
    suspend fun fetchPriceAd(
        @Query("productType") productType: String,
        @Query("username") userName: String
    ): BannerEntity?
}
