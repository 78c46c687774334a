/*
 * Maps a numeric login error code to a Chinese message for display; any unlisted code, including
 * 200, gets the generic login-failure text.
 */
@file:JvmName("LoginErrorMessages")

package com.tellenix.ixbebex.user.login

/**
 * 根据登录错误码获取错误提示信息
 */
fun getErrorMessage(errorCode: Int): String {
    return when (errorCode) {
        304 -> "请使用绑定手机号登录"
        306 -> "试听账号试听过期，请联系开课老师"
        307 -> "手机号未注册"
        308 -> "账号或密码不正确"
        311 -> "验证码不能为空"
        312 -> "验证码已失效"
        313 -> "验证码错误"
        500 -> "服务器错误"
        else -> "登录失败"
    }
}
