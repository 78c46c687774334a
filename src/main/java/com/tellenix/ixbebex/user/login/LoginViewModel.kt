/*
 * Runs the login screen's three server actions: password login, SMS-code login and sending a
 * verification code. Each action is an RxJava chain that runs on the IO scheduler and delivers its
 * result on the main thread. Both login chains call a login endpoint, keep the Set-Cookie header
 * and the token in volatile fields, then fetch user info with that token and store it through
 * UserInfoManager and CookieHelper. Server codes other than 200 are thrown as LoginError, so
 * server rejections and transport failures both reach showLoginError, which posts a (ViewState,
 * message) pair to loginState.
 */
package com.tellenix.ixbebex.user.login

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.oblelio.views.StateFrameLayout.ViewState
import com.oblelio.views.StateFrameLayout.ViewState.CONTENT
import com.oblelio.views.StateFrameLayout.ViewState.LOADING
import com.oblelio.views.StateFrameLayout.ViewState.NET_ERROR
import com.oblelio.views.StateFrameLayout.ViewState.OTHER_ERROR
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.global.CookieHelper
import com.tellenix.global.UserInfoManager
import com.tellenix.util.Md5Utils
import com.tellenix.ixbebex.user.entity.LoginResponse
import com.tellenix.ixbebex.user.entity.UserLoginResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 登录视图模型，负责处理登录和验证码发送逻辑
 *
 * ## 职责说明
 * - 处理账号密码登录
 * - 处理验证码登录
 * - 发送验证码
 *
 * ## 状态订阅
 * 订阅 [loginState] 获取登录结果，订阅 [sendCodeState] 获取验证码发送结果
 */
internal class LoginViewModel(
    app: Application
) : BaseViewModel(app) {
    private val application = app

    private val tag = "LoginViewModel"

    // ==================== 依赖 ====================

    /** 远程数据仓库 */
    private val repository = ApiClient.apiService()

    /** 应用信息桥接 */
    private val appInfoBridge = AppComponent.obtain(app).appInfoBridge

    /** 应用静态配置 */
    private val appStaticConfig = AppComponent.obtain(app).appStaticConfig

    /** 设备类型：PAD 或 PHONE */
    private val deviceType: String = if (isPad()) "PAD" else "PHONE"

    /** 判断是否为 Pad 设备 */
    private fun isPad(): Boolean {
        // Masks the screen-size bits of the system-wide configuration, so a LARGE or XLARGE screen
        // counts as a pad; deviceType is computed once, when the view model is built.
        return (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    // ==================== 状态管理 ====================

    /** 登录状态 LiveData（私有可变版本） */
    private val mutableLoginState = MutableLiveData<Pair<ViewState, String>>()

    /** 验证码发送状态 LiveData（私有可变版本） */
    private val mutableSendCodeState = MutableLiveData<Pair<ViewState, String>>()

    /** 登录状态 LiveData（公开只读版本） */
    val loginState: LiveData<Pair<ViewState, String>> =
        mutableLoginState

    /** 验证码发送状态 LiveData（公开只读版本） */
    val sendCodeState: LiveData<Pair<ViewState, String>> =
        mutableSendCodeState

    /** 需要图形验证码时的提示信息 */
    val captchaMessage = MutableLiveData<String>()

    // ==================== 临时会话变量 ====================

    /** 是否是新用户 */
    @Volatile
    private var newUser = false

    /** 当前登录的用户名 */
    @Volatile
    private var username = ""

    /** 当前会话 ID */
    @Volatile
    private var sessionId = ""

    /** 当前登录的 Token */
    @Volatile
    private var token = ""

    // ==================== 账号密码登录 ====================

    /**
     * 使用账号和密码登录
     *
     * @param account 用户账号
     * @param password 用户密码
     */
    fun login(account: String, password: String) {
        // LiveData.setValue must run on the main thread, so login must be called from the main
        // thread; observers see LOADING before any network work starts.
        mutableLoginState.setValue(Pair(LOADING, "正在登录..."))
        // The server receives only the MD5 hex digest of the password, never the plain text.
        val md5Password = Md5Utils.md5Hex(password)
        val disposable = repository.login(
            account,
            md5Password,
            appInfoBridge.productInfo.productType,
            deviceType
        )
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A response without a body makes this throw a NullPointerException, which is not
                // a LoginError, so showLoginError reports it as NET_ERROR.
                val response = it.body()!!
                val cookies = it.raw().header("Set-Cookie")
                Log.e(tag, "账号密码--sessionId---->" + (cookies != null))
                // sessionId is overwritten before the code check, so a rejected login still
                // replaces it; a missing header stores an empty string, and the log shows only
                // whether the header was present.
                sessionId = cookies ?: ""
                // Throwing inside flatMap ends the chain in the error callback; for example, a
                // login code of 401 becomes LoginError(401) and then OTHER_ERROR.
                if (response.code != 200) {
                    throw LoginError(response.code)
                }
                // The login payload is cast to UserLoginResponse; its token is kept for the
                // getUserInfo call and is later stored with the user info and cookies.
                username = (response.data!! as UserLoginResponse).un
                token = (response.data!! as UserLoginResponse).token
                repository.getUserInfo(
                    appInfoBridge.productInfo.productType,
                    token
                )
            }
            .map {
                // A failed user-info call is thrown with its own code and is handled the same way
                // as a rejected login.
                if (it.isSuccess) {
                    it.data!!.apply {
                        // this@LoginViewModel picks the view model's username field instead of the
                        // user-info object's own username property.
                        this.username = this@LoginViewModel.username
                        // The VIP level is stored as a string: "9" for a VIP account and "0"
                        // otherwise.
                        setVIPLevel(if (this.isVip) "9" else "0")

                        UserInfoManager.getInstance(application).setUserInfoWithToken(it.data!!, token)
                        if (isVip) {
                            UserInfoManager.getInstance(app).upgradeToTopicVip()
                        }
                        CookieHelper.getInstance(app).setLoginCookies(
                            sessionId, token,
                            appInfoBridge.productInfo.productType
                        )
                        UserInfoManager.getInstance(application).saveSessionId(sessionId)
                    }
                    // The map either yields true or throws, so the success callback receives only
                    // true from this chain.
                    true
                } else {
                    throw LoginError(it.code)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    // Login listeners are notified before the CONTENT state is posted to
                    // observers.
                    UserInfoManager.getInstance(app).notifyLogin(true)
                    mutableLoginState.setValue(Pair(CONTENT, "登录成功"))
                } else {
                    mutableLoginState.setValue(Pair(OTHER_ERROR, "登录失败"))
                }
            }, {
                showLoginError("账号密码", it)
            })
        // The subscription is registered through BaseViewModel's addDisposable.
        addDisposable(disposable)
    }

    // ==================== 验证码相关 ====================

    /**
     * 发送手机验证码
     *
     * @param phoneNumber 手机号
     * @param type 验证码类型
     */
    fun sendVerifyCode(phoneNumber: String, type: String) {
        mutableSendCodeState.setValue(Pair(LOADING, "正在发送验证码..."))
        // The send-code chain has no flatMap; the single response is judged by its code on the
        // main thread.
        addDisposable(repository.sendVerifyCode(phoneNumber, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.i(tag, "发送验证码接口返回----->:$it")
                if (it.code == 200) {
                    mutableSendCodeState.setValue(Pair(CONTENT, "发送验证码成功"))
                } else {
                    // For any code other than 200, the message comes from LoginErrorMapper.
                    val errorMessage = LoginErrorMapper.getErrorMessage(it)
                    when (it.code) {
                        // 需要图形验证码校验
                        4003 -> {
                            mutableSendCodeState.setValue(Pair(OTHER_ERROR, "需要图形验证码校验"))
                            captchaMessage.setValue(errorMessage)
                        }
                        else -> mutableSendCodeState.setValue(Pair(OTHER_ERROR, errorMessage))
                    }
                }
            }, {
                Log.i(tag, "发送验证码失败---->:$it")
                // Any transport failure, as opposed to a server code, is reported as NET_ERROR.
                mutableSendCodeState.setValue(Pair(NET_ERROR, "发送验证码失败"))
            })
        )
    }

    /**
     * 使用手机号和验证码登录
     *
     * @param phoneNumber 手机号
     * @param type 登录入口（用于错误提示）
     * @param loginType 登录类型
     * @param code 验证码
     */
    fun loginWithVerifyCode(
        phoneNumber: String,
        type: String,
        loginType: String,
        code: String
    ) {
        mutableLoginState.setValue(Pair(LOADING, "正在登录..."))
        // The language value is sent with "_ZTK" appended, so "en" becomes "en_ZTK"; the last
        // argument is a fixed literal.
        val disposable = repository.loginWithVerifyCode(
            phoneNumber,
            appInfoBridge.productInfo.productType,
            appStaticConfig.apkBeloger,
            deviceType,
            appStaticConfig.language + "_ZTK",
            loginType,
            code,
            "TODAY_TO_EDU"
        )
            .subscribeOn(Schedulers.io())
            .flatMap {
                val response = it.body()!!
                val cookies = it.raw().header("Set-Cookie")
                // As in password login, sessionId is replaced before the code check and becomes
                // empty if the header is absent.
                sessionId = cookies ?: ""

                Log.e(tag, "验证码---sessionId-" + (cookies != null))
                if (response.code != 200) {
                    throw LoginError(response.code)
                }
                // The payload here is a LoginResponse, a different type from the one used by
                // password login.
                newUser = (response.data!! as LoginResponse).newUser
                token = (response.data!! as LoginResponse).token
                repository.getUserInfo(
                    appInfoBridge.productInfo.productType,
                    token
                )
            }
            .map {
                if (it.isSuccess) {
                    it.data!!.apply {
                        // The stored username is the phone number, and the password is set to an
                        // empty string because no password is involved.
                        this.username = phoneNumber
                        this.password = ""

                        // The login time is refreshed only on this path; password login does not
                        // call refreshLoginTime.
                        UserInfoManager.getInstance(app).refreshLoginTime()
                        setVIPLevel(if (this.isVip) "9" else "0")

                        UserInfoManager.getInstance(application).setUserInfoWithToken(it.data!!, token)
                        if (isVip) {
                            UserInfoManager.getInstance(application).upgradeToTopicVip()
                        }
                        // Here the session ID is saved before the cookies are written, which is
                        // the reverse of the order in password login.
                        UserInfoManager.getInstance(application).saveSessionId(sessionId)
                        CookieHelper.getInstance(app)
                            .setLoginCookies(
                                sessionId,
                                token,
                                appInfoBridge.productInfo.productType
                            )
                    }
                    true
                } else {
                    throw LoginError(it.code)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // There is no else branch, because the map before it yields only true or throws.
                if (it) {
                    UserInfoManager.getInstance(app).notifyLogin(true)
                    mutableLoginState.setValue(Pair(CONTENT, "登录成功"))
                }
            }, {
                // type names the entry point in the failure log; it does not change which state is
                // posted.
                showLoginError(type, it)
            })
        addDisposable(disposable)
    }

    // ==================== 错误处理 ====================

    /**
     * 处理登录错误
     *
     * @param enterPoint 登录入口（用于错误追踪）
     * @param error 错误对象
     */
    private fun showLoginError(
        enterPoint: String,
        error: Throwable
    ) {
        // Only a LoginError carries a server code and becomes OTHER_ERROR; any other Throwable,
        // such as an IO error, a parse error or a missing body, becomes NET_ERROR with a fixed
        // message.
        if (error is LoginError) {
            mutableLoginState.setValue(Pair(OTHER_ERROR, getErrorMessage(error.code)))
        } else {
            mutableLoginState.setValue(Pair(NET_ERROR, "登录失败,网络异常"))
        }
        Log.e(tag, "-通过$enterPoint" + "登录失败->${error.message}")
    }
}
