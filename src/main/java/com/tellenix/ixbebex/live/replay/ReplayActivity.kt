/*
 * Plays recorded sessions of a live course: it reads a live id, a room id and a replay id list
 * from the intent, loads the replays into ReplayViewModel, and logs in again each time a replay
 * becomes current. A login result decides between a video-only replay and one with a document. It
 * then builds the room layout and ReplayPlayerManager, splits the video and document views between
 * the in-page container and the player manager, and starts ReplayController. Orientation changes
 * toggle immersive fullscreen and resize the top area. Pause, resume and destroy save the
 * position, pause or resume the DWLiveReplay singleton, and release views, while a PageViewTimer
 * reports viewing time.
 */
package com.tellenix.ixbebex.live.replay

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import appcontext.AppContextProvider
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.tellenix.bokecc_live_new.reply.ReplayPagerAdapter
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticsManager
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ixbebex.live.LiveHelper
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveReplyActivityBinding
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareVM
import com.tellenix.ixbebex.live.replay.chat.ChatReplayView
import com.tellenix.ixbebex.live.replay.room.BaseReplayLayout
import com.tellenix.ixbebex.live.replay.room.ReplayRoomLayout
import com.tellenix.ixbebex.live.replay.view.ScaleTabView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import live.doc.DocReplayLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import timber.log.Timber

/**
 * @desc 回放
 */
class ReplayActivity : BaseActivity() {

    /**
     * A missing extra gives an empty array, which initData still passes to loadReplays.
     */
    private val replayIds by lazy {
        intent.getStringArrayExtra(REPLAY_ID_LIST_KEY) ?: arrayOf()
    }

    /**
     * Falls back to an empty string. It is used by the pager adapter, courseware loading, record
     * upload and statistics.
     */
    private val liveId by lazy {
        intent.getStringExtra(LIVE_ID_KEY) ?: ""
    }
    private val statistics by lazy { ReplayStatistics() }

    private lateinit var mRoot: View
    /**
     * Paired with the current replay's replayId in loadReplay to log in.
     */
    private val roomId by lazy {
        intent.getStringExtra(ROOM_ID_KEY) ?: ""
    }
    private var chatView: ChatReplayView? = null

    private val viewModel by viewModels<ReplayViewModel>()

    private val binding by lazy {
        LiveReplyActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use. Reading videoContainer also creates it, because that getter returns
     * the controller's videoView.
     */
    private val replayController by lazy { ReplayController(this, viewModel) }

    /**
     * First touched in setupViews, where it is added to rlReplayTop.
     */
    private val roomLayout by lazy {
        ReplayRoomLayout(this, replayController, viewModel)
    }

    /** 回放播放器容器 */
    private val videoContainer: FrameLayout
        get() = replayController.videoView


    private val coursewareVM by viewModels<CoursewareVM>()

    /** 文档布局 */
    private var docLayout: DocReplayLayout? = null
    /**
     * Null until a successful login runs setupRoomLayout, and set back to null by releaseReplay.
     * The `!!` uses in onShowFloatWindow and switchVideoDoc rely on a login having succeeded.
     */
    private var playerManager: ReplayPlayerManager? = null

    /**
     * Set from the login template info. detachVideo and attachDocLayout read it to decide which
     * view stays in the page.
     */
    private var videoOnly = false
    /**
     * take(1) leaves only "聊天" (the pager's one page is the chat), so the navigator shows a single tab.
     */
    private val tabs = listOf<String>("聊天", "课件").take(1) // 隐藏课件菜单

    companion object {

        private const val LIVE_ID_KEY = "live_id"
        private const val ROOM_ID_KEY = "room_id"
        private const val REPLAY_ID_LIST_KEY = "REPLAY_ID_LIST"
        private const val REPLAY_LABEL = "回放"

        @JvmStatic
        fun start(context: Context, liveId: String, roomId: String, replayIds: Array<String>) {
            val intent = Intent(context, ReplayActivity::class.java)
                .putExtra(LIVE_ID_KEY, liveId)
                .putExtra(ROOM_ID_KEY, roomId)
                .putExtra(REPLAY_ID_LIST_KEY, replayIds)
            context.startActivity(intent)
        }

        // Runs when the class is first initialized, including through a call to start, so the SDK
        // is set up before any instance is created.
        init {
            LiveHelper.initSdk(AppContextProvider.get())
        }
    }

    /** 隐藏状态栏和导航栏（沉浸式） */
    private fun Window.applyImmersiveFlags() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun enterImmersive() {
        // Passing false adds FLAG_FULLSCREEN, because the helper's parameter works the other way
        // round.
        window.setWindowFullscreenFlag(false)
        window.applyImmersiveFlags()
    }

    private fun doNothing() {
        // nothing to do
    }

    private fun setupPlayer(hasDoc: Boolean) {
        // The video is placed before the document layout is built, because attachDocLayout may
        // clear rlVideoContainer afterwards.
        detachVideo()
        attachDocLayout(hasDoc)
    }


    private fun attachDocLayout(hasDoc: Boolean) {
        // A new DocReplayLayout is created on every call. Example: with a document, the video has
        // already gone to playerManager and the document fills rlVideoContainer. In a video-only
        // replay, the video stays in the page and the document goes to playerManager.
        docLayout = DocReplayLayout(this, replayController).also { doc ->
            if (videoOnly) {
                playerManager?.attachView(doc)
            } else {
                binding.rlVideoContainer.removeAllViews()
                binding.rlVideoContainer.addView(doc)
            }
            if (hasDoc) {
                // Only document replays give playerManager the content root.
                attachVideoToRoot()
            }
        }
    }


    private fun observeViewModel() {
        viewModel.run {
            loginResult.observe(this@ReplayActivity) { info ->
                if (!info.isSuccess) {
                    val error = info.dwLiveException?.localizedMessage ?: "登录失败"
                    showLoginError(error)
                } else {
                    // `!!` assumes that a successful result always carries templateInfo.
                    val hasDoc = info.templateInfo!!.hasDoc()
                    Timber.tag(REPLAY_LABEL)
                        .d("回放的房间类型--->${if (hasDoc) "带有文档的回放" else "只有视频的回放"}")
                    videoOnly = !info.templateInfo!!.hasDoc()
                    // Must run before setupPlayer, because it creates playerManager and sets
                    // mRoot, which attachView and setRoot need.
                    setupRoomLayout(hasDoc)
                    setupPlayer(hasDoc)
                    replayController.play()
                }
            }
            // Every change saves the position of the replay that was playing, releases its views
            // and player manager, then logs in to the new one. A null replay still saves and
            // releases, but loadReplay returns without logging in.
            currentReplay.observe(this@ReplayActivity) { replay ->
                binding.tvChoose.text = replay?.title
                savePosition()
                releaseReplay()
                loadReplay()
            }
            loadingState.observeHasItems(this@ReplayActivity) { isLoading ->
                binding.loading.isVisible = isLoading
            }

        }
    }

    private fun setupPager() {
        binding.viewPager.run {
            adapter = ReplayPagerAdapter(this@ReplayActivity, liveId, replayController)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        binding.tabLayout.run {
            val navigator = CommonNavigator(this@ReplayActivity).apply {
                isFollowTouch = false
                isEnablePivotScroll = false
                isSmoothScroll = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = tabs.size
                    override fun getIndicator(context: Context?): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            // The indicator is a fixed 16×4 dp line with 2 dp rounded corners.
                            lineHeight = UIUtil.dip2px(this@ReplayActivity, 4.0).toFloat()
                            lineWidth = UIUtil.dip2px(this@ReplayActivity, 16.0).toFloat()
                            roundRadius = UIUtil.dip2px(this@ReplayActivity, 2.0).toFloat()
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0F)
                            setColors(resources.getColor(R.color.xtk_color_primary))
                        }
                    }

                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                        return ScaleTabView(this@ReplayActivity, 20.0F, 18.0F, false).apply {
                            text = tabs[index]
                            normalColor = "#7A7A7A".toColorInt()
                            selectedColor = "#202020".toColorInt()
                            setOnClickListener {
                                // Tapping a tab scrolls the pager smoothly to the matching page.
                                binding.viewPager.setCurrentItem(index, true)
                            }
                        }
                    }
                }
            }
            setNavigator(navigator)
        }

        binding.tabLayout.bindTabs(binding.viewPager)
    }

    private fun detachVideo() {
        (videoContainer.parent as? ViewGroup)?.removeView(videoContainer)
        if (videoOnly || !replayController.hasDocument()) {
            binding.rlVideoContainer.apply {
                removeAllViews()
                addView(videoContainer)
            }
        } else {
            playerManager?.attachView(videoContainer)
        }
    }


    private fun setupViews() {
        setupPager()
        binding.run {
            rlReplayTop.addView(roomLayout)
            tvChoose.setOnClickListener {
                onChooseClicked()
            }
            // The top area height is set once here from the starting orientation.
            // onConfigurationChanged updates it later.
            setVideoRatio(isPortrait)
        }
    }

    private fun onChooseClicked() {
        showChooseDialog()
    }


    private fun setupRoomLayout(hasDoc: Boolean) {
        // The only place mRoot is set, so reading it before the first successful login would
        // throw.
        mRoot = window.decorView.findViewById<View>(android.R.id.content)!!
        playerManager = ReplayPlayerManager(this)
        setupRoomListener()

        roomLayout.run {
            // Both arguments hold the same value, because videoOnly was just set to !hasDoc.
            configure(videoOnly, !hasDoc)
            setCompelteListener {
                onPlayComplete()
            }
        }
        playerManager?.setOnSwitchListener {
            onSwitchText()
        }
    }

    private fun onPlayComplete() {
        // When playback finishes, the stored position is reset to 0.
        viewModel.savePlayPosition(0)
    }

    private fun onSwitchText() {
        roomLayout.setSwitchText(true)
    }

    private fun loadReplay() {
        val replay = viewModel.currentReplay.value ?: return
        viewModel.loginReplay(roomId, replay.replayId)
    }

    private fun showLoginError(message: String) {
        // The dialog cannot be cancelled, so the user must either retry the login or close the
        // activity.
        AlertDialog.Builder(this).setMessage(message)
            .setCancelable(false)
            .setPositiveButton("重试") { _, _ -> onRetry() }
            .setNegativeButton("取消") { _, _ -> onCancelClicked() }
            .show()
    }

    private fun onRetry() = loadReplay()

    private fun onCancelClicked() = finish()

    private fun switchToPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.replayPlayBottomLayout.visibility = View.VISIBLE
        setFullscreenMode(false)
    }

    private fun releaseReplay() {
        chatView?.release()
        chatView = null
        playerManager?.release()
        playerManager = null
        // Called on each replay change and in onDestroy, so the in-page container is left empty
        // until the next login places views again.
        binding.rlVideoContainer.removeAllViews()
    }


    private fun setupRoomListener() {

        roomLayout.setReplayRoomStatusListener(object : BaseReplayLayout.ReplayRoomStatusListener {
            override fun onBackClick() {
                // Posts the work to the UI thread, or runs it at once if already on that thread.
                // Back in portrait closes the page, while back in landscape only returns to
                // portrait.
                runOnUiThread {
                    if (isPortrait) {
                        finish()
                    } else {
                        switchToPortrait()
                    }
                }
            }

            override fun onFullScreen() {
                runOnUiThread {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    binding.replayPlayBottomLayout.visibility = View.GONE
                    setFullscreenMode(true)
                }
            }

            override fun onShowFloatWindow() {
                // When the room layout reports it is switched, the document moves into the player
                // manager; otherwise the video does. The view is first removed from its current
                // parent.
                val isDocFullScreen = roomLayout.isSwitched()
                playerManager!!.setRoot(mRoot)
                val view = if (isDocFullScreen) docLayout else videoContainer
                if (view!!.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                playerManager!!.attachView(view)
            }

            override fun onSwitch(isShow: Boolean) {
                switchVideoDoc(isShow)
            }
        })
    }

    private fun initWindow() {
        StatusBarHelper.setColor(this, Color.BLACK)
        // requestWindowFeature must come before setContentView, which is why onCreate calls
        // initWindow first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
    }

    private fun savePosition() {
        val position = replayController.getPosition()
        // Saves only when the current position is above 0. The value stored is the controller's
        // saved position, not the one just checked.
        if (position > 0) {
            viewModel.savePlayPosition(replayController.getSavedPosition())
        }
    }


    private fun setVideoRatio(isPortrait: Boolean) {
        val lp: ViewGroup.LayoutParams = binding.rlReplayTop.layoutParams
        if (isPortrait) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Gives the top area a 16:9 ratio. Example: a width of 1080 px gives 1080*9/16 = 607
            // px, because integer division drops the .5.
            lp.height = resources.displayMetrics.widthPixels * 9 / 16
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.rlReplayTop.layoutParams = lp
    }


    /** 为 true 时清除全屏标志，否则添加全屏标志 */
    private fun Window.setWindowFullscreenFlag(isEnableFullscreen: Boolean) {
        if (isEnableFullscreen) {
            attributes = attributes.apply {
                // ANDing with the inverted mask clears only the fullscreen bit and keeps the other
                // flags.
                flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            }
        } else {
            attributes = attributes.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            }
        }
    }

    /** 设置全屏和非全屏 */
    private fun setFullscreenMode(isEnterFullscreen: Boolean) {
        if (isEnterFullscreen) enterImmersive() else exitFullscreen()
    }

    /** 显示选集弹窗 */
    private fun showChooseDialog() {
        val dialog = ReplayBottomSheetFragment.newInstance()
        dialog.show(supportFragmentManager, "replay_choose")
    }

    /** 为播放管理器设置根布局 */
    private fun attachVideoToRoot() {
        playerManager?.setRoot(mRoot)
    }

    /** 清除系统UI标志，退出全屏 */
    private fun Window.clearSystemUi() {
        // 0 clears every system UI flag set by applyImmersiveFlags, so the bars show again.
        decorView.systemUiVisibility = 0
    }

    private fun exitFullscreen() {
        val window = window
        window.setWindowFullscreenFlag(true)
        window.clearSystemUi()
    }

    /** 切换视频和文档的显示位置 */
    private fun switchVideoDoc(isDocFullScreen: Boolean) {
        // Both views are detached first so that either one can be re-added. Example: when
        // isDocFullScreen is true, the document goes to playerManager and the video fills
        // rlVideoContainer.
        if (videoContainer.parent != null) {
            (videoContainer.parent as ViewGroup).removeView(videoContainer)
        }
        if (docLayout!!.parent != null) {
            (docLayout!!.parent as ViewGroup).removeView(docLayout)
        }
        val view = if (isDocFullScreen) {
            playerManager!!.attachView(docLayout)
            binding.rlVideoContainer.removeAllViews()
            videoContainer
        } else {
            playerManager!!.attachView(videoContainer)
            binding.rlVideoContainer.removeAllViews()
            docLayout
        }
        binding.rlVideoContainer.addView(view)
    }

    private fun startTimer() {
        // The timer follows this activity's lifecycle and reports each measured duration through
        // reportDuration.
        PageViewTimer { duration ->
            reportDuration(duration)
        }.observeLifecycle(this)
    }

    private fun reportDuration(duration: Long) {
        val map =
            StatisticsManager.createSubjectParams(AppProductManager.getCurrentProduct().productType)
        // The title is null if the SDK has no room info yet.
        map["xh_title"] = DWLiveReplay.getInstance().roomInfo?.name
        // Integer division by 1000, so 65400 becomes 65.
        map["xh_duration"] = duration / 1000


        StatisticsManager
            .trackEventWithDefaultSubject(this, "xh_playback_view", map)

    }

    /**
     * Forwards the pager's scroll, selection and state callbacks to the indicator. In use, the
     * receiver and binding.tabLayout are the same view.
     */
    private fun MagicIndicator.bindTabs(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@bindTabs.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.onPageSelected(position)
            }
        })
    }

    private fun initData() {
        // Loading the replays sets currentReplay, and the observer registered later in onCreate
        // starts the first login.
        viewModel.loadReplays(replayIds)
        coursewareVM.loadCourseware(liveId)
        viewModel.uploadRecord(liveId)
        statistics.setLessonId(liveId)
    }

    val isPortrait: Boolean
        get() = applicationContext.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    override fun onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the page.
        if (!isPortrait) {
            switchToPortrait()
            return
        }
        super.onBackPressed()
    }

    /** 监听屏幕方向的改变 */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape goes immersive and lets the top area fill the screen. Portrait restores the
        // bars and the 16:9 height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullscreenMode(true)
            setVideoRatio(false)
        } else {
            setFullscreenMode(false)
            setVideoRatio(true)
        }
        playerManager?.onConfigurationChanged(newConfig.orientation)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup comes before setContentView. The view model is observed only after initData
        // has started loading.
        initWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        setupViews()
        initData()
        observeViewModel()
        startTimer()
    }

    override fun onDestroy() {
        // Views and the player manager are released before the controller, then the activity
        // itself is destroyed.
        releaseReplay()
        replayController.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        savePosition()
        // A non-null loginResult means some login has returned, even a failed one, and only then
        // is the SDK singleton paused.
        if (viewModel.loginResult.value != null) {
            statistics.stopRecord()
            DWLiveReplay.getInstance().pause()
        }
    }

    override fun onResume() {
        super.onResume()
        statistics.startRecord()
        // Playback resumes only after a login has returned and while the SDK reports it is not
        // playing.
        if (viewModel.loginResult.value != null && !DWLiveReplay.getInstance().isPlaying) {
            replayController.play()
        }
    }
}
