/*
 * Declares the two form-encoded POST calls, as suspend functions. One sends a cancellation
 * verification code to a phone, and the other cancels the account bound to that phone using the
 * code.
 */
package com.tellenix.ixbebex.user.cancel

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserCancelApi {

    @FormUrlEncoded
    @POST("api/v4.4.0/sendCode.do")
    suspend fun getVerifyCode(
        @Field("up") phone: String,
        @Field("companyType") companyType: String = "TODAY_TO_EDU",
        @Field("operateType") type: String = "CANCELLATION_USER"
    ): HttpResult<String>

    /**
     * Unit is the result type here, so callers get only the HttpResult wrapper back.
     */
    @FormUrlEncoded
    @POST("api/v4.9.0/cancellationUser.do")
    suspend fun performCancel(
        @Field("bindPhoneNumber") bindPhoneNumber: String,
        @Field("vcode") verifyCode: String,
        @Field("companyType") companyType: String = "TODAY_TO_EDU",
    ): HttpResult<Unit>
}
