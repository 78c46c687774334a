/*
 * Retrofit endpoint returning the available versions for a product type, always sent with
 * appType=Android and the installed version name.
 */
package com.tellenix.ixbebex.app.update.version

import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("mobileUser/v2/versionList.do?appType=Android")
    suspend fun fetchVersionList(
        @Query("productType") apkType: String,
        @Query("apkVersion") versionName: String
    ): List<AppVersion>

}
