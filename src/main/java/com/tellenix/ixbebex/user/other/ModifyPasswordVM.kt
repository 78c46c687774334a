/*
 * Performs the two network calls behind the password screen and reports each as a (ViewState,
 * message) pair through LiveData. Each call posts LOADING immediately, runs the request on the IO
 * scheduler and sets the result on the main thread. Every subscription is passed to
 * BaseViewModel's addDisposable. A send-code reply that needs a picture captcha also publishes a
 * hint on captchaHint.
 */
package com.tellenix.ixbebex.user.other

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.ApiService
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.util.Md5Utils
import com.tellenix.ixbebex.user.login.LoginErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ModifyPasswordVM(app: Application) : BaseViewModel(app) {

    companion object {

        private const val TAG = "修改密码"
    }

    private val application = app

    /**
     * One ApiService is created per view model instance, at construction.
     */
    private val repository: ApiService = ApiClient.create()


    private val passwordState = MutableLiveData<Pair<ViewState, String>>()


    /**
     * The activity gets only this read-only view, so state changes come solely from this class.
     */
    val passwordStateLiveData: LiveData<Pair<ViewState, String>> = passwordState

    private val codeState = MutableLiveData<Pair<ViewState, String>>()

    val codeStateLiveData: LiveData<Pair<ViewState, String>> = codeState

    /**
     * Only sendVerificationCode sets this, with the mapped error message for status 4003.
     */
    val captchaHint = MutableLiveData<String>()

    /**
     * 修改密码
     */
    fun changePassword(
        username: String,
        password: String,
        code: String
    ) {
        // Set synchronously so the loading dialog appears before the request is sent.
        passwordState.value = Pair(ViewState.LOADING, "正在修改密码")
        // The server receives only the MD5 hex digest of the password.
        val enCodePassword: String = Md5Utils.md5Hex(password)
        val disposable: Disposable = repository
            .changePassword(username, enCodePassword, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only status 200 counts as success. Any other code becomes OTHER_ERROR with
                    // text from errorMessageOf.
                    if (it != null && it.code == 200) {
                        passwordState.value = Pair(ViewState.CONTENT, "修改密码成功")
                    } else {
                        passwordState.value =
                            Pair(ViewState.OTHER_ERROR, "修改密码:" + errorMessageOf(it.code))
                    }
                },
                {
                    // Transport or parsing failures become NET_ERROR with a fixed message, and the
                    // detail goes only to the log.
                    passwordState.value = Pair(ViewState.NET_ERROR, "修改密码失败")
                    Log.e(TAG, "修改密码失败:${it.localizedMessage} ")
                })
        addDisposable(disposable)
    }

    /**
     * Codes 312 to 315 each get their own message. Any other code, such as 500, gets the generic
     * failure text.
     */
    private fun errorMessageOf(code: Int): String = when (code) {
        314 -> "该手机号已经被绑定"
        315 -> "密码错误"
        313 -> "验证码错误"
        312 -> "验证码失效"
        else -> "失败"
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(phoneNumber: String, type: String) {
        // Emitted before subscribing so the activity shows its loading dialog at once.
        codeState.value = Pair(ViewState.LOADING, "正在发送验证码...")
        val disposable: Disposable =
            repository
                .sendCode(phoneNumber, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Log.i(TAG, "发送验证码成功----->:$it")
                        if (it.code == 200) {
                            codeState.value = Pair(ViewState.CONTENT, "发送验证码成功")
                        } else {
                            // Unlike changePassword, the message for a non-200 reply is built by
                            // LoginErrorMapper from the whole response.
                            val errorMessage = LoginErrorMapper.getErrorMessage(it)
                            // Status 4003 sets captchaHint first so the activity opens the
                            // picture-code dialog. The following OTHER_ERROR then dismisses the
                            // loading dialog and toasts.
                            if (it.code == 4003) {
                                captchaHint.value = errorMessage
                                codeState.value =
                                    Pair(ViewState.OTHER_ERROR, "需要校验图片验证码")
                            } else {
                                codeState.value = Pair(
                                    ViewState.OTHER_ERROR,
                                    errorMessage
                                )
                            }
                        }
                    },
                    {
                        Log.i(TAG, "发送验证码失败---->:$it")
                        // Network failure uses a fixed message, and the activity then resets the
                        // button text.
                        codeState.value = Pair(ViewState.NET_ERROR, "发送验证码失败")
                    })
        addDisposable(disposable)
    }
}
