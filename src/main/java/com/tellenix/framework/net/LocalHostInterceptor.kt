package com.tellenix.framework.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设了本机服务器（[HostManager.localHost]）时，把请求的协议、域名和端口换成它的，路径和参数不变
 */
class LocalHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val localHost = HostManager.localHost() ?: return chain.proceed(request)
        val target = localHost.toHttpUrl()
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
