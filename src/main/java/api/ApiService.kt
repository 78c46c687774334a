package api

import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.user.entity.LoginResponse
import com.tellenix.ixbebex.user.entity.UserLoginResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account calls of the login, captcha and password screens. The two logins answer the whole
 * response, because the caller keeps its Set-Cookie header as the session id.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("api/v4.4.0/userLogin.do")
    fun login(
        @Field("username") account: String,
        @Field("password") password: String,
        @Field("productType") productType: String,
        @Field("deviceType") deviceType: String
    ): Observable<Response<HttpResult<UserLoginResponse>>>

    @FormUrlEncoded
    @POST("api/v4.9.0/codeLogin.do")
    fun loginWithVerifyCode(
        @Field("up") phone: String,
        @Field("productType") productType: String,
        @Field("apkBeloger") apkBeloger: String,
        @Field("deviceType") deviceType: String,
        @Field("language") language: String,
        @Field("loginType") loginType: String,
        @Field("vcode") code: String,
        @Field("companyType") companyType: String
    ): Observable<Response<HttpResult<LoginResponse>>>

    @FormUrlEncoded
    @POST("api/geUserByToken.do")
    fun getUserInfo(
        @Field("profession") productType: String,
        @Header("token") token: String
    ): Observable<HttpResult<UserInfo>>

    @FormUrlEncoded
    @POST("api/v4.4.0/sendCode.do")
    fun sendVerifyCode(
        @Field("up") phone: String,
        @Field("operateType") type: String,
        @Field("companyType") companyType: String = "TODAY_TO_EDU"
    ): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("api/v4.4.0/sendCode.do")
    fun sendCode(
        @Field("up") phone: String,
        @Field("operateType") type: String,
        @Field("companyType") companyType: String = "TODAY_TO_EDU"
    ): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("api/v4.4.0/updatePassword.do")
    fun changePassword(
        @Field("up") phone: String,
        @Field("password") password: String,
        @Field("vcode") code: String
    ): Observable<HttpResult<String>>

    /** data is the captcha image as a "data:image/png;base64," URI. */
    @FormUrlEncoded
    @POST("api/v4.4.0/getPictureCode.do")
    fun getPictureCode(
        @Field("up") phone: String,
        @Field("operateType") type: String
    ): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("api/v4.4.0/checkPictureCode.do")
    fun verifyPictureCode(
        @Field("up") phone: String,
        @Field("code") code: String,
        @Field("operateType") type: String
    ): Observable<HttpResult<String>>
}
