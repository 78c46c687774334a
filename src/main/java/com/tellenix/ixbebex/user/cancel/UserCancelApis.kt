/*
 * Builds the UserCancelApi client from the app's shared Retrofit builder, using the common base
 * URL.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import com.tellenix.contract.AppComponent
import com.tellenix.net.services.ApiUrls

fun createApi(context: Context): UserCancelApi {
    return AppComponent.obtain(context).retrofitBuilder.baseUrl(ApiUrls.BASE_URL).build()
        .create(UserCancelApi::class.java)
}
