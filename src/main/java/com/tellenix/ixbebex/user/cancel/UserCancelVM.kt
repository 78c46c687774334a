/*
 * Drives account cancellation by requesting a verification code, running a 60-second resend
 * countdown and submitting the cancellation. getVerifyCode and performCancel each launch in
 * viewModelScope and set the shared loading flag around their request. Each returns a new LiveData
 * that receives a single result.
 */
package com.tellenix.ixbebex.user.cancel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.UserInfoManager
import com.tellenix.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class UserCancelVM(application: Application) : AndroidViewModel(application) {
    private val repository by lazy {
        createApi(application)
    }

    private var countDownJob: Job? = null
    /**
     * Shared by both requests, so an observer sees one spinner whichever call is running.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading:LiveData<Boolean>
        get() = loadingState

    /**
     * 倒计时间
     */
    private val countDownState = MutableLiveData<Int>()
    /**
     * Emits 60, 59, … 0, one value per second, so it carries 61 values in about a minute.
     */
    val countDown: LiveData<Int>
        get() = countDownState


    private suspend fun sendVerifyCode():CancelState{
        val username = UserInfoManager.getInstance(getApplication()).getUsername()
        // Exceptions from this call are not caught here; they propagate to getVerifyCode, which
        // maps them to NetworkError.
        val httpResult = repository.getVerifyCode(username)
        Timber.tag(TAG).i("获取验证码,code:${httpResult.code}")
        return if (httpResult.isSuccess) {
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves resending available.
            startCountDown()
            CancelState.Success
        } else{
            // 4003：需要图片验证码
            if (httpResult.code == 4003){
               // A non-String data payload becomes an empty string instead of failing the cast.
               return CancelState.ImageCodeRequired(username , httpResult.data as? String ?: "")
            }else{
                return CancelState.NetworkError
            }
        }
    }
    private fun startCountDown() {
        // A running countdown is not restarted; a finished or never-started job lets a new one
        // begin.
        if (countDownJob?.isActive == true){
            // 倒计时已在进行
            return
        }
        countDownJob =  viewModelScope.launch {
            (60 downTo 0).forEach {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                countDownState.value = it
                delay(1000)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(): LiveData<CancelState> {
        // A fresh LiveData per call keeps one request's result from being replayed to another
        // caller.
        val result = MutableLiveData<CancelState>()
        viewModelScope.launch {
            loadingState.value = true
            val verifyState = try {
                sendVerifyCode()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e,"获取验证码失败")
                CancelState.NetworkError
            }
            result.value = verifyState
            loadingState.value = false
        }
        return result
    }

    /**
     * 执行用户注销
     */
    fun performCancel(verifyCode: String): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch {
            loadingState.value = true
            val verifyState = try {
                run {
                    val username = UserInfoManager.getInstance(getApplication()).getUsername()
                    val httpResult = repository.performCancel(username, verifyCode)
                    LogUtils.info(TAG, httpResult.toString())
                    if (httpResult.isSuccess) {
                        // 注销成功，退出登录
                        LogUtils.info(TAG, "注销成功，退出登录")
                        // The local session is cleared only after the server confirms
                        // cancellation.
                        UserInfoManager.getInstance(getApplication()).logout(1)
                        Pair(true , "注销成功")
                    } else {
                        // The server's message is shown when present, otherwise the generic retry
                        // text.
                        Pair(false , httpResult.msg ?: "注销失败，请重试")
                    }
                }
            } catch (e: Exception) {
                LogUtils.errorWithStack(TAG, e)
                Pair(false , "网络错误，请重试")
            }
            result.value = verifyState
            loadingState.value = false
        }
        return result
    }

    companion object{
        private const val TAG = "用户注销"
    }
}
