/*
 * Retrofit declarations. The three update calls each post a single form field (imgUrl, gender or
 * realname) to the same endpoint and return a HttpResult. fetchUrlList sends a GET to a
 * caller-given URL, which overrides the base URL, and decodes a list of strings.
 */
package com.tellenix.ixbebex.user.userinfo

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface UserInfoApi {

    @POST("myself/v5.6.0/updateUserInfo.do")
    @FormUrlEncoded
    suspend fun updateAvatar(@Field("imgUrl") avatarUrl: String): HttpResult<Any>

    @POST("myself/v5.6.0/updateUserInfo.do")
    @FormUrlEncoded
    suspend fun updateGender(@Field("gender") gender: Int): HttpResult<Any>

    @POST("myself/v5.6.0/updateUserInfo.do")
    @FormUrlEncoded
    suspend fun updateNickname(@Field("realname") nickName: String): HttpResult<Any>

    /**
     * 获取url列表
     */
    @GET
    suspend fun fetchUrlList(@Url url:String): List<String>
}
