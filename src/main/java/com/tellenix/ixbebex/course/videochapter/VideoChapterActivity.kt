/*
 * Shows a course chapter screen: a small-window video player above a two-tab pager with the video
 * list and the discussion. onCreate sets the layout, starts a page-view timer, registers observers
 * and then asks the view model to load. Each chapter state it emits fills the player's playlist,
 * binds the playback controller and rebuilds the pager. Pause and resume are passed to the view
 * model and the playback controller, and destroy releases the player and clears the study record
 * registry.
 */
package com.tellenix.ixbebex.course.videochapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticsManager
import com.tellenix.view.bind
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.isLoading
import com.tellenix.ixbebex.course.ChapterInfo
import com.tellenix.ixbebex.course.CoursePlayerFactory
import com.tellenix.ixbebex.course.comment.VideoChapterCommentFragment
import com.tellenix.ixbebex.course.databinding.CourseVideoChapterActivityBinding
import com.tellenix.ixbebex.course.feedback.FeedbackLauncher
import com.tellenix.ixbebex.course.record.StudyRecordRegistry
import com.tellenix.ixbebex.course.videochapter.video.VideoFragment
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.CVSmallWindowPlayerView
import oblelio.android.cvplayer.IPlayerView

class VideoChapterActivity : BaseActivity(), ChapterFragmentHost {

    /**
     * Built on first use around the same lazily created cvPlayer, so both share one player
     * instance.
     */
    private val playbackController by lazy { VideoPlaybackController(cvPlayer) }

    /**
     * Handed to the player factory; viewModel and chapterId are read only when a callback runs,
     * not when the listener is built.
     */
    private val playerListener = object : IPlayerView.PlayerViewAdapter {
        // The small window's close button.
        override fun onViewClick(v: View) {
            finish()
        }

        override fun onBackPressed() {
            finish()
        }

        // Fixed answers for the player view: it is never locked or playing, and its controller is
        // always visible.
        override fun onViewLongClick(v: View): Boolean = false

        override fun isLocked(): Boolean = false

        override fun isPlaying(): Boolean = false

        override fun isControllerVisible(): Boolean = true

        override fun onPlayProgress(loadUrl: String?, currentPosition: Long) {}

        /**
         * 打开当前视频的反馈页
         */
        fun onVideoClick(videoId: String, position: Long) {

            // Returns quietly until a chapter has loaded, and also when the id is not among the
            // loaded videos.
            val chapterState = viewModel.chapterState.value ?: return
            /**
             * 查找videoUUid对应的视频数据
             */
            val video = chapterState.videos.firstOrNull { it.videoId == videoId } ?: return
            val chapterInfo = chapterState.chapterInfo
            FeedbackLauncher.start(
                this@VideoChapterActivity,
                videoId,
                position,
                chapterInfo.courseName.value,
                chapterInfo.chapterName.value,
                video.title,
                chapterId
            )
        }
        fun onPlayEnd() {
        }

        fun onFullScreen(): Boolean {

            return false
        }
    }

    private val cvPlayer: CVPlayer by lazy {
        // First accessed in setupPlayer during onCreate, with the chapter id taken from the
        // intent.
        CoursePlayerFactory.create(this, chapterId, playerListener)
    }

    private val chapterId: String by lazy {
        // A missing extra falls back to an empty string instead of null.
        intent.getStringExtra(chapterIdKey) ?: ""
    }

    private val classId: String by lazy {
        intent.getStringExtra(classIdKey) ?: ""
    }

    private val viewModel: VideoChapterViewModel by viewModels()

    private val binding: CourseVideoChapterActivityBinding by lazy {
        CourseVideoChapterActivityBinding.inflate(layoutInflater)
    }

    private fun setupPlayer() {
        val playerView = CVSmallWindowPlayerView(this)
        // Clearing first keeps exactly one player view in the container if this runs again.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(playerView)
        cvPlayer.setPlayerView(playerView)
    }

    private fun bindListeners() {
        setupPlayer()
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Both observers are registered before loadChapter in onCreate, so the first emitted
        // states are rendered.
        viewModel.pageState.observe(this) { renderPageState(it) }
        viewModel.chapterState.observe(this, ::onChapterLoaded)
    }

    private fun renderPageState(pageState: PageState) {
        // The lambda is the retry action and reloads the chapter.
        binding.pageState.showState(pageState) { loadChapter() }
        // The back button is hidden while the page is loading.
        binding.ivBack.isVisible = !pageState.isLoading()
    }

    private fun onChapterLoaded(chapterState: VideoChapterState) = applyChapter(chapterState)

    private fun loadChapter() = viewModel.load(classId = classId, chapterId = chapterId)

    private fun applyChapterInfo(chapterInfo: ChapterInfo) {
    }

    private fun applyChapter(chapterState: VideoChapterState) {
        // The playlist is set before the pager is built, so VideoFragment gets a player that
        // already holds the chapter's videos.
        cvPlayer.setPlaylist(chapterState.videos)
        playbackController.bind(chapterState.chapterInfo)
        applyChapterInfo(chapterState.chapterInfo)
        setupPager(chapterState)
    }

    /**
     * Runs on every chapter emission and replaces the adapter with new fragment instances each
     * time.
     */
    private fun setupPager(chapterState: VideoChapterState) {
        binding.viewPager.orientation = ORIENTATION_HORIZONTAL
        // A limit of 3 is more than the two pages, so both stay created when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = VideoChapterPagerAdapter(
            this,
            listOf(
                VideoFragment(this, cvPlayer, chapterState),
                VideoChapterCommentFragment(chapterState.chapterInfo, this)
            )
        )

        // Titles pair with pages by position: video first, then discussion.
        binding.tabLayout.bind(
            binding.viewPager,
            listOf("视频", "讨论")
        )
    }

    private fun startPageTimer() {
        PageViewTimer {
            onPageViewDuration(it)
        }.observeLifecycle(this)
    }

    private fun onPageViewDuration(duration: Long) {
        val map = HashMap<String, Any>()
        map["xh_id"] = classId
        // Integer division drops the remainder, e.g. 65400 becomes 65.
        map["xh_duration"] = duration / 1000
        StatisticsManager.trackEventWithDefaultSubject(this, "xh_lesson_view", map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        startPageTimer()
        bindListeners()
        loadChapter()

    }

    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // add rather than replace, so each call stacks another fragment in the bottom
            // container.
            add(binding.bottomContainer.id, fragment, null)
        }.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player that cvPlayer created lazily in onCreate.
        cvPlayer.release()
        StudyRecordRegistry.clear()
    }

    override fun onPause() {
        super.onPause()
        // The view model is paused before the playback controller.
        viewModel.pause()
        playbackController.pause()
    }

    override fun onResume() {
        super.onResume()
        playbackController.resume()
    }

    companion object Launcher {

        private const val classIdKey: String = "class_id"

        private const val chapterIdKey: String = "chapter_id"

        /**
         * Null ids are stored as null extras, which chapterId and classId turn into empty strings.
         */
        fun start(context: Context, classId: String?, chapterUUid: String?) {
            val intent = Intent(context, VideoChapterActivity::class.java).apply {
                putExtra(classIdKey, classId)
                putExtra(chapterIdKey, chapterUUid)
            }

            context.startActivity(intent)
        }
    }

}
