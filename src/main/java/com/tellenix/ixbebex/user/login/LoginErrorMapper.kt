/*
 * Maps an HttpResult's code to a Chinese message for the user; code 4003 shows the result's own
 * data text, and any unlisted code gets a generic unknown-error message.
 */
package com.tellenix.ixbebex.user.login

import com.tellenix.entity.HttpResult

object LoginErrorMapper {

    fun getErrorMessage(result: HttpResult<String>): String {
        return when (result.code) {
            300 -> "手机号不能为空"
            4001 -> "手机号格式错误"
            4002 -> "验证码发送中，请耐心等待"
            4003 -> result.data!!
            4004 -> "请求过于频繁，请稍后再试"
            5001, 5002 -> "发送失败，请重新尝试"
            5003 -> "服务器异常请重新尝试"
            else -> "未知错误"
        }
    }
}
