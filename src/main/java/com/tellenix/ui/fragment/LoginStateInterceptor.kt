/*
 * OkHttp interceptor that checks successful responses from one host for a message saying the
 * account is signed in on another device. When it finds one, it posts true to a LiveData shared by
 * every instance, which LoginStateObserver watches.
 */
package com.tellenix.ui.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LoginStateInterceptor : Interceptor {
    companion object{
        private const val TAG = "LoginStateInterceptor"
        /**
         * Only set to true here; it is reset to false by LoginStateObserver's dialog button.
         */
        private val loginState = MutableLiveData<Boolean>()

        fun getLoginState() = loginState
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        try {
            val host = request.url.host
            if (host.contains("learning.example")&&response.isSuccessful){
                // peekBody copies at most 100 bytes, so the message must appear near the start,
                // and the real body stays unread for the caller.
                val peekBody = response.peekBody(100).string()
                if (peekBody.contains("账号在其他设备上登录")) {
                    // postValue is used because intercept runs off the main thread.
                    loginState.postValue(true)
                    Log.i(TAG,"基础请求成功:账号在其他设备上登录")
                    }
            }
        }catch (e:Exception){
            // Inspection failures are only logged, so the response is still returned.
            Log.e(TAG,"基础请求拦截失败:"+e.localizedMessage)
        }


        return response
    }
}
