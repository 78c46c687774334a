/*
 * Builds a BannerApiService from ApiFactory's Retrofit builder, with the fixed portal host as the
 * base URL.
 */
package app.api2

import com.tellenix.net.services.ApiFactory

/**
 * 服务实例工厂
 *
 */
object ServiceFactory {

    /**
     * 创建获取轮播图广告的服务
     */
    @JvmStatic
    fun createBannerService(): BannerApiService {
        return ApiFactory.rxRetrofitBuilder
            .baseUrl("https://www.edu-portal.example")
            .build().create(BannerApiService::class.java)
    }

}
