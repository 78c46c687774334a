/*
 * Runs a live-class room screen. onCreate builds the layout and its observers, hands the DWLive
 * SDK a listener that routes room events into LiveRoomVM, then loads the room and starts playback
 * once loading reports success. A navigation LiveData picks the login, portrait or landscape
 * fragment, and every fragment gets the same video container and document view. Player callbacks
 * switch to the main thread before they update the loading and error state. Statistics recording
 * starts on each live-active event, while sign-in and teacher-rating setup run only the first
 * time; playback is paused in onStop and restarted in onStart.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import appcontext.AppContextProvider
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView
import com.bokecc.sdk.mobile.live.widget.DocView
import com.bokecc.stream.ali.CCBasePlayer
import com.tellenix.contract.util.ThreadPools
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ixbebex.live.LiveHelper
import com.tellenix.ixbebex.live.databinding.LiveActivityBinding
import com.tellenix.ixbebex.live.live.landscape.LandscapeFragment
import com.tellenix.ixbebex.live.live.lottery.LotteryHandler
import com.tellenix.ixbebex.live.live.portrait.LivePortraitFragment
import com.tellenix.ixbebex.live.live.practice.PracticeHandler
import com.tellenix.ixbebex.live.live.statistics.LiveStatistics
import com.tellenix.ixbebex.live.live.statistics.LiveStatisticsVM
import com.tellenix.ixbebex.live.live.statistics.StatisticsDialog
import com.tellenix.ixbebex.live.live.statistics.TeacherRatingDialog
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class LiveActivity : BaseActivity() {

    /**
     * Set to true in onStop only when the SDK was playing; onStart reads it to restart playback.
     */
    private var resumePlayback: Boolean = false
    /**
     * One instance is both registered with the SDK in setupPlayer and passed to each fragment, so
     * documents render into the same view whichever fragment is shown.
     */
    private val docView: DocView by lazy { DocView(this) }
    private val roomViewModel: LiveRoomVM by viewModels()
    private val liveActivityViewModel: LiveActivityVM by viewModels()
    private val dwLive: DWLive by lazy { DWLive.getInstance() }
    private val statisticsViewModel by viewModels<LiveStatisticsVM>()
    private val statisticsReporter by lazy { LiveStatistics() }
    /**
     * Holds the stream view added by attachStreamView; the same container is handed to each new
     * fragment.
     */
    private val videoContainer: FrameLayout by lazy { FrameLayout(this) }
    /**
     * An empty string when the launching intent carried no id.
     */
    private val liveId by lazy { intent.getStringExtra(EXTRA_LIVE_ID).orEmpty() }

    private val binding by lazy { LiveActivityBinding.inflate(layoutInflater) }

    /**
     * Guards the one-time statistics entry in beginSession and is checked in onPause so that
     * recording is only stopped after a session began.
     */
    private val statisticsStarted = AtomicBoolean(false)

    private val lotteryManager by lazy { LotteryHandler(this) }
    /**
     * Built the first time setupPlayer passes it to LiveRoomListener.
     */
    private val practiceManager by lazy { PracticeHandler(this, binding.practiceSmall) }

    /**
     * 直播间事件监听器。
     * 可直接使用 [kickOut]、[addChatMessage]、[setLiveActive] 等直播间事件监听
     */
    private val eventListener: LiveCallback = object : LiveCallback {
        override fun kickOut() {
            // Not cancelable, so confirming, which finishes the activity, is the only way to
            // dismiss it.
            AlertDialog.Builder(this@LiveActivity).setCancelable(false)
                .setMessage("您已下线")
                .setPositiveButton("确定") { _, _ -> finish() }
                .show()
        }

        override fun setChatBanned(banned: Boolean) {
            roomViewModel.permission.value = banned
        }

        override fun updateVideoQuality(videoQuality: List<LiveQualityInfo>, index: Int) {
            // The list is refilled before the index is set, because the index refers to positions
            // in the new list.
            roomViewModel.qualities.clear()
            roomViewModel.qualities.addAll(videoQuality)
            roomViewModel.setQualityIndex(index)
        }

        override fun updateUserCount(userCount: Int) {
            roomViewModel.userCount.value = userCount
        }

        override fun showAnnouncement(announcement: String?) {
            roomViewModel.announcement.value = Announcement(announcement, false)
        }

        override fun setLiveActive(live: Boolean) {
            roomViewModel.living.value = live
            // Loading stays visible until the player callback reports PLAYING or BUFFERRED;
            // beginSession runs on every true value.
            if (live) {
                roomViewModel.loading.value = true
                beginSession()
            }
        }

        override fun attachStreamView(hdMediaView: HDMediaView) {
            // Fills the container's height and centres the view horizontally.
            hdMediaView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            videoContainer.replaceAllWith(hdMediaView)
        }

        override fun addHistoryMessages(messages: List<ChatMessage>) {
            // History replaces whatever the store held rather than being appended.
            roomViewModel.chatMessageStore.reset()
            roomViewModel.chatMessageStore.addMessages(messages)
        }

        override fun addChatMessage(msg: ChatMessage) {
            // Each live message feeds three consumers: the chat list, the barrage overlay and the
            // lottery handler.
            roomViewModel.chatMessageStore.addMessages(listOf(msg))
            roomViewModel.barrageChannel.post(msg)
            lotteryManager.onMessage(msg)
        }

        override fun updateAudioLines(lines: List<LiveLineInfo>, index: Int) {
            roomViewModel.lines.clear()
            roomViewModel.lines.addAll(lines)
            roomViewModel.setLineIndex(index)
        }
    }

    private val playerCallback = object : LiveRtmpPlayerCallBack {

        override fun onPlayStateChange(status: CCBasePlayer.CCPlayerStatus?) {
            Timber.tag("直播间播放器").d("onPlayStateChange,$status")
            // A null status is logged and ignored.
            if (status == null) {
                return
            }
            // LiveData values are set with setValue, which must run on the main thread, so the
            // update is posted to the main executor.
            ThreadPools.getMainExecutor().execute {
                when (status) {
                    CCBasePlayer.CCPlayerStatus.PLAYING -> {
                        roomViewModel.errorVisible.value = false
                        roomViewModel.loading.value = false
                    }
                    CCBasePlayer.CCPlayerStatus.BUFFERRING -> {
                        roomViewModel.loading.value = true
                    }
                    CCBasePlayer.CCPlayerStatus.BUFFERRED -> {
                        roomViewModel.loading.value = false
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            Timber.tag("直播间播放器").d("onVideoSizeChanged,$width,$height")
        }

        // errorVisible is cleared again only when a later PLAYING status arrives.
        override fun onError(error: CCBasePlayer.CCPlayerError?, exception: DWLiveException?) {
            Timber.tag("直播间播放器").d(",onError,$error,$exception")
            ThreadPools.getMainExecutor().execute {
                Timber.tag(DEFAULT_TITLE).i("播放器异常:$error,$exception")
                roomViewModel.errorVisible.value = true
            }
        }

        override fun onBufferSpeed(speed: Float) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView(binding)
        setupPlayer()
        enterLiveRoom()
    }


    override fun onDestroy() {
        super.onDestroy()
        lotteryManager.release()
        practiceManager.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Without this check, pausing before the first live-active event would stop a recording
        // that never started.
        if (statisticsStarted.get()) {
            statisticsReporter.stopRecord()
            statisticsViewModel.exitLive()
        }
    }

    override fun onStart() {
        super.onStart()
        if (resumePlayback) {
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a playing stream is paused and flagged for resume; any other status leaves
        // resumePlayback as it was.
        if (dwLive.playStatus === DWLive.PlayStatus.PLAYING) {
            dwLive.pause()
            resumePlayback = true
        }
    }

    private fun observeTeacherEvaluator() {
        // Does nothing if the config has not loaded yet or this live id was already rated.
        val config = liveActivityViewModel.liveConfig.value ?: return
        if (statisticsViewModel.hasEvaluated(liveId)) {
            return
        }
        // Each emission of the countdown shows the evaluator button; tapping it hides the button
        // and opens the rating dialog.
        statisticsViewModel.startTeacherEvaluateCountDown(config).observe(this) {
            with(binding.teacherEvaluator) {
                visibility = View.VISIBLE
                this.setOnClickListener {
                    visibility = View.GONE
                    showRatingDialog(config)
                }
            }
        }
    }

    /**
     * 初始化视图和观察者
     * 设置屏幕常亮、导航监听和配置监听
     */
    private fun initView(binding: LiveActivityBinding) {
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 观察页面导航
        liveActivityViewModel.navigation.observe(this) { navigation ->
            navigation ?: return@observe

            // The when covers every navigation value, and the login fragment calls enterLiveRoom
            // again once it completes.
            val fragment: Fragment = when (navigation) {
                LivePageNavigation.Login -> LiveLoginFragment { enterLiveRoom() }
                LivePageNavigation.Portrait -> LivePortraitFragment(liveId, videoContainer, docView)
                LivePageNavigation.Landscape -> LandscapeFragment(liveId, videoContainer, docView)
            }
            supportFragmentManager
                .beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }

        // 观察配置变化
        liveActivityViewModel.liveConfig.observe(this) { config ->
            roomViewModel.title.value = config.title
            // enableDoc true gives DocMain; false gives VideoOnly.
            roomViewModel.videoDocType.value = (
                if (config.enableDoc) VideoDocType.DocMain else VideoDocType.VideoOnly
            )
        }
    }

    private fun enterLiveRoom() {
        statisticsReporter.setLessonId(liveId)
        // Each call adds a new observer; only a true result starts playback.
        liveActivityViewModel.loadLive(liveId).observe(this) {
            if (it) {
                startPlayback()
            }
        }
    }

    private fun beginSession() {
        // Runs on every live-active event. For example, if the stream goes live twice, startRecord
        // runs twice, while enterLive and the sign and rating observers run once.
        statisticsReporter.startRecord()
        // 只在首次开播时进入统计
        if (statisticsStarted.compareAndSet(false, true)) {
            statisticsViewModel.enterLive(liveId)
            observeStatistics()
            observeTeacherEvaluator()
        }
    }


    private fun showRatingDialog(config: LiveRoomConfig) {
        val ratingDialog = TeacherRatingDialog(this)
        ratingDialog.show(config.detail.teacher, config.detail.teacherIcon)

        // The rating is uploaded together with the live id of this room.
        ratingDialog.onSubmit { rating: Int ->
            statisticsViewModel.uploadTeacherEvaluate(rating, liveId)
        }
        ratingDialog.attach(binding.root)
    }

    private fun startPlayback() {
        // The player callback is registered before start, so the first state changes reach it.
        dwLive.setPublishStreamListener(playerCallback)
        dwLive.start(this)
    }

    /**
     * 配置 SDK 的文档显示与播放参数
     */
    private fun setupPlayer() {
        // Shadows the lazy property but refers to the same SDK singleton.
        val dwLive = DWLive.getInstance()
        // 修改文档背景色
        dwLive.changeDocBackgroundColor("#000000")
        // 修改文档展示模式(文档和视频展示切换模式)
        dwLive.changeDocModeType(DWLive.DocModeType.NORMAL_MODE)
        //设置播放参数
        dwLive.setDWLivePlayParams(
            LiveRoomListener(eventListener, lotteryManager, practiceManager),
            this,
            docView
        )
    }

    private fun observeStatistics() {
        // Skips the sign-in prompt when this live id is already signed; each config emission opens
        // a dialog whose confirm action signs in.
        if (statisticsViewModel.isSigned(liveId)) {
            return
        }
        statisticsViewModel.getSignTimeConfig(liveId).observe(this) {
            StatisticsDialog(this) { statisticsViewModel.liveSign(liveId) }.show(it.toString())
        }
    }

    companion object Launcher {
        private const val EXTRA_LIVE_ID = "live_id"

        private const val DEFAULT_TITLE = "直播间"

        @JvmStatic
        fun launch(context: Context, liveId: String) {
            val intent =
                Intent(context, LiveActivity::class.java).putExtra(EXTRA_LIVE_ID, liveId)
            context.startActivity(intent)
        }

        /**
         * Runs when LiveActivity is first loaded, for example through launch, so the SDK is
         * initialised with the application context before any instance calls setupPlayer.
         */
        init {
            LiveHelper.initSdk(AppContextProvider.get())
        }
    }
}
