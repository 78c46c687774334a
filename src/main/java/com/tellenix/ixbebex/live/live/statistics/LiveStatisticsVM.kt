/*
 * Reports a user's live-room activity (sign-in, entering, per-minute watch progress, leaving and a
 * teacher rating) to backend APIs, and times when the sign-in and rating prompts should appear.
 * The Rx requests go into one SubscriptionList, which onCleared unsubscribes. The toast delays and
 * prompt timers run as viewModelScope coroutines. Each request reads the current username and
 * product type through the getters at the bottom. Sign-in and rating are also recorded per user
 * and live ID in local prefs, so isSigned and hasEvaluated answer without a network call.
 */
package com.tellenix.ixbebex.live.live.statistics

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.util.AppVersionUtil
import com.tellenix.ixbebex.live.live.LiveRecordPrefs
import com.tellenix.ixbebex.live.live.LiveRoomConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES

class LiveStatisticsVM(application: Application) : AndroidViewModel(application) {
    /**
     * Collects the subscriptions from the sign, enter, exit, sign-config and rating requests and
     * from the watch timer, so that onCleared can cancel all of them at once.
     */
    private val subscriptions = SubscriptionList()

    companion object {
        private const val TAG = "直播间统计"
    }

    fun isSigned(liveId: String): Boolean {
        return LiveRecordPrefs.hasSigned(getApplication(), userName, liveId)
    }

    fun hasEvaluated(liveId: String): Boolean {
        return LiveRecordPrefs.hasEvaluated(getApplication(), userName, liveId)
    }

    /**
     * retry(3) resubscribes up to three more times after an error before logSignError runs. The
     * local mark and the toast below do not wait for the request to finish.
     */
    fun liveSign(liveId: String) {
        subscriptions.add(
                LiveRoomApi.getInstance(getApplication())
                        .sign(userName, liveId, productType4)
                        .retry(3)
                        .subscribe({ this.logSignSuccess(it) },
                                { this.logSignError(it) }))
        // The sign-in is marked at once, so isSigned returns true right after this call, even
        // while the request is still pending.
        LiveRecordPrefs.markSigned(getApplication(), userName, liveId)
        viewModelScope.launch {
            delay(500L)
            ToastUtil.showToast(getApplication(), "签到成功")
        }
    }

    fun enterLive(liveId: String) {
        subscriptions.add(
                LiveWatchApi.getInstance(getApplication())
                        .enter(
                                userName,
                                liveId,
                                productType4
                        )
                        .retry(3)
                        .subscribe(
                                { this.logEnterWatch(it) },
                                { this.logEnterWatchError(it) })
        )
        // Observable.interval first emits one minute after subscription and then every minute,
        // calling uploadWatch on the main thread until the subscription is cancelled in onCleared.
        subscriptions.add(
                Observable.interval(1, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { uploadWatch(liveId) })
    }

    /**
     * The exit report carries only the user and product type, with no live ID.
     */
    fun exitLive() {
        subscriptions.add(
                LiveRoomApi.exit(getApplication(), userName, productType4)
                        .retry(3)
                        .subscribe({ this.logExit(it) }, { this.logExitError(it) })
        )
    }

    /**
     * The returned LiveData emits only if the config request succeeds with a time above zero.
     * Otherwise no observer is ever notified.
     */
    fun getSignTimeConfig(liveId: String): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        //获取签到时长配置
        subscriptions.add(LiveRoomApi.getInstance(getApplication())
                .getSignConfig(userName, liveId, productType4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    Timber.tag(TAG).i("获取直播签到时长配置,$config")
                    if (config.time > 0) {
                        performSignCountDown(liveId, config, liveData)
                    }
                }, { this.logSignConfigError(it) }))
        return liveData
    }

    private fun performSignCountDown(liveId: String, config: LiveSignConfig, liveData: MutableLiveData<Int>) {

        // In the check version the prompt waits a fixed one minute. Otherwise it waits config.time
        // minutes; for example, a time of 5 gives a delay of 300000 ms and then emits 5.
        val time = if (AppVersionUtil.isCheckVersion(getApplication())) {
            //检查版本特判 N 分钟
            1
        } else {
            config.time
        }

        Timber.tag(TAG).i("将在" + time + "分钟后显示签到框")

        viewModelScope.launch {
            delay(MINUTES.toMillis(time.toLong()))
            // The emitted value is the number of minutes that were waited, not a remaining count.
            liveData.value = time
        }
    }

    fun startTeacherEvaluateCountDown(config: LiveRoomConfig): LiveData<Unit> {
        val evaluateLiveData = MutableLiveData<Unit>()
        viewModelScope.launch {

            // In the check version the rating prompt waits a fixed one minute. Otherwise it is
            // timed for 30 minutes before the live ends.
            val countDown: Long = when {
                AppVersionUtil.isCheckVersion(getApplication()) -> {
                    //检查版本特判 N 分钟
                    MINUTES.toMillis(1)
                }
                else -> {
                    //结束前30分钟，显示老师评论
                    val delayTime = MINUTES.toMillis(30)
                    // endTime is in seconds, so it is multiplied by 1000 to get milliseconds. For
                    // example, 1000000 s gives 1000000000 ms, minus 1800000 gives 998200000; at a
                    // current time of 998000000 the countdown is 200000 ms.
                    val endTime = config.detail.endTime * 1000 - delayTime
                    endTime - System.currentTimeMillis()
                }
            }

            // Once less than 30 minutes of the live remain, the countdown is zero or negative, so
            // the LiveData never emits. toMinutes truncates, so 200000 ms is logged as 3 minutes.
            if (countDown > 0) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(MILLISECONDS.toMinutes(countDown))
                stringBuilder.append("分钟后，显示老师评论框")
                Timber.tag(TAG).i(stringBuilder.toString())
                delay(countDown)
                evaluateLiveData.value = Unit
            }

        }
        return evaluateLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the Rx requests and the watch timer. The coroutine delays are cancelled
        // separately by viewModelScope.
        subscriptions.unsubscribe()
    }

    /**
     * Submits the rating, then marks it locally at once and shows a toast after 500 ms, without
     * waiting for the server's reply.
     */
    fun uploadTeacherEvaluate(score: Int, liveId: String) {
        subscriptions.add(
                TeacherEvaluateApi.submit(
                        getApplication(),
                        score,
                        userName,
                        liveId
                )
                        .retry(3)
                        .subscribe(Action1 { this.logTeacherEvaluate(it) }, { this.logTeacherEvaluateError(it) })
        )

        LiveRecordPrefs.markEvaluated(getApplication(), userName, liveId)

        viewModelScope.launch {
            delay(500L)
            ToastUtil.showToast(getApplication(), "评价已提交")
        }
    }

    private fun logTeacherEvaluateError(e: Throwable) {
        Timber.tag(TAG).e(e, "上传老师评价")
    }

    private fun logTeacherEvaluate(s: String) {
        Timber.tag(TAG).i("上传老师评价,$s")
    }

    /**
     * Runs on each tick of the timer in enterLive. A failure is retried up to three times and is
     * only logged.
     */
    private fun uploadWatch(liveId: String) {
        LiveWatchApi.getInstance(getApplication())
                .upload(userName, liveId, productType4)
                .retry(3)
                .subscribe(Action1 { this.logUploadWatch(it) }, { this.logUploadWatchError(it) })
    }

    private fun logSignConfigError(config: Throwable) {
        Timber.tag(TAG).e(config, "获取直播签到时长配置")
    }

    private fun logExitError(e: Throwable) {
        Timber.tag(TAG).e(e, "报告离开直播间")
    }

    private fun logExit(exit: SubmitExit) {
        Timber.tag(TAG).i("报告离开直播间,$exit")
    }

    private fun logUploadWatch(exit: UploadLiveWatch) {
        Timber.tag(TAG).i("上传直播间进度,$exit")
    }

    private fun logUploadWatchError(e: Throwable) {
        Timber.tag(TAG).e(e, "上传直播间进度")
    }

    private fun logEnterWatch(exit: UploadLiveWatch) {
        Timber.tag(TAG).i("报告进入直播间,$exit")
    }

    private fun logEnterWatchError(e: Throwable) {
        Timber.tag(TAG).e(e, "报告进入直播间")
    }

    private fun logSignError(e: Throwable) {
        Timber.tag(TAG).e(e, "直播签到")
    }

    private fun logSignSuccess(result: HashMap<*, *>) {
        Timber.tag(TAG).i("直播签到,$result")
    }

    /**
     * A getter, so the product type is read again for each request.
     */
    private val productType4: String
        get() = AppProductManager.getInstance(getApplication()).product.productType

    /**
     * A getter, so each request uses whichever user is signed in at that moment.
     */
    private val userName: String
        get() = UserInfoManager.getInstance(getApplication()).username
}
