/*
 * Builds the portrait live-room screen, locks the activity to portrait and hides the system bars.
 * It arranges the shared video and document views between a large container and a rounded small
 * one. The layout, loading indicator, controller bar, waiting-state view and error view are each
 * driven by LiveData observers on questionViewModel and liveActivityViewModel, registered against
 * the view lifecycle so they stop when the view is destroyed. Clicks on those views call back into
 * the view models or the activity's back handling. A pager of tabs keyed by liveId and the current
 * viewer id fills the lower part.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.bokecc.sdk.mobile.live.DWLive
import com.tellenix.ui.Dp
import com.tellenix.view.setRadius2
import com.tellenix.ixbebex.live.databinding.LivePortraitFragmentBinding
import com.tellenix.ixbebex.live.live.DualViewFragment
import com.tellenix.ixbebex.live.live.LivePageNavigation
import com.tellenix.ixbebex.live.live.LiveSettingDialog
import com.tellenix.ixbebex.live.live.RoomErrorView
import com.tellenix.ixbebex.live.live.RoomStateView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.replaceAllWith

/**
 * liveId is handed to the pager adapter; videoView and docView go to DualViewFragment and are
 * moved between the two containers by applyVideoDocLayout.
 */
internal class LivePortraitFragment(
    private val liveId: String,
    videoView: View,
    docView: View
) : DualViewFragment(videoView, docView) {

    /**
     * Assigned in onCreateView, so it must not be read before that callback.
     */
    private lateinit var binding: LivePortraitFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, before any view exists, so the layout is inflated for portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LivePortraitFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 竖屏也隐藏掉系统栏。
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.systemBars())
        // Runs after the binding is assigned in onCreateView; every observer below uses
        // viewLifecycleOwner.
        initView(binding)
    }

    private fun initView(binding: LivePortraitFragmentBinding) {
        binding.smallContainer.apply {
            // Rounds the corners of the small overlay by 8dp.
            setRadius2(Dp(8f))
        }

        // Both videoDocType and living feed the same layout pass, because the layout depends on
        // the pair; the emitted value is ignored and both current values are read again.
        questionViewModel.videoDocType.observe(viewLifecycleOwner) {
            applyVideoDocLayout(binding)
        }
        questionViewModel.living.observe(viewLifecycleOwner) {
            applyVideoDocLayout(binding)
        }

        binding.loading.run {
            questionViewModel.loading.observe(viewLifecycleOwner) {
                // Shows the loading indicator while loading is true and hides it otherwise.
                isVisible = it
            }
        }

        initControllerView(binding.controllerView)
        initStateView(binding.roomState)
        initErrorView(binding.roomError)
        initViewPager(binding)
    }


    /**
     * 根据视频/文档类型和直播状态切换大小屏，小屏仅在直播时显示。
     */
    private fun applyVideoDocLayout(binding: LivePortraitFragmentBinding) {
        // Before either LiveData has a value, the layout falls back to VideoOnly and not living,
        // which puts video in the large container and hides the small one. For example, DocMain
        // while not living puts the document in the large container and the video in a hidden
        // small one.
        val type: VideoDocType = questionViewModel.videoDocType.value ?: VideoDocType.VideoOnly
        val living: Boolean = questionViewModel.living.value ?: false
        when (type) {
            VideoDocType.VideoOnly -> {
                // 全部显示视频
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.isVisible = false
            }
            VideoDocType.DocMain -> {
                // 大屏显示DP
                binding.largeContainer.setChildView(docView)
                // 小屏显示视频
                binding.smallContainer.replaceAllWith(videoView)
                // 小屏视频仅在直播时显示
                binding.smallContainer.isVisible = living
            }
            VideoDocType.VideoMain -> {
                // 大屏显示视频
                binding.largeContainer.setChildView(videoView)
                // 小屏显示DP
                binding.smallContainer.replaceAllWith(docView)
                // 小屏DP仅在直播时显示
                binding.smallContainer.isVisible = living
            }
            VideoDocType.VideoOff -> {
                // 禁用视频常显DP
                binding.largeContainer.setChildView(docView)
                // 小屏幕不显示
                binding.smallContainer.isVisible = false
            }
            else -> return
        }
    }


    private fun initControllerView(view: PortraitControllerView) {
        view.eventListener = object : PortraitControllerView.ControllerEventListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }

            override fun onVideoDocSwitchClick() {
                questionViewModel.switchVideoDoc()
            }

            override fun onVideoSwitchClick() {
                questionViewModel.switchVideo()
            }

            override fun onMoreClick() {
                LiveSettingDialog(requireContext(), questionViewModel).show()
            }

            override fun onFullscreenClick() {
                // Fullscreen goes through the shared navigation LiveData; this fragment does not
                // change the orientation itself.
                liveActivityViewModel.navigation.value = LivePageNavigation.Landscape
            }
        }

        // 标题
        questionViewModel.title.observe(viewLifecycleOwner) {
            // A null title is shown as an empty string.
            view.setTitle(it ?: "")
        }
        // 观看人数
        questionViewModel.userCount.observe(viewLifecycleOwner) {
            view.setUserCount(it)
        }

        questionViewModel.videoDocType.observe(viewLifecycleOwner) {
            // Lets the controller reflect the current video/document arrangement.
            view.setVideoDocType(it)
        }
    }

    /**
     * 错误提示
     */
    private fun initErrorView(view: RoomErrorView) {
        view.eventListener = object : RoomErrorView.ErrorListener {
            override fun onRetry() {
                questionViewModel.retry()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }
        }
        questionViewModel.errorVisible.observe(viewLifecycleOwner) {
            // The error overlay follows errorVisible; retry is delegated to questionViewModel.
            view.isVisible = it
        }
    }


    /**
     * 直播状态
     */
    private fun initStateView(view: RoomStateView) {
        view.eventListener = (object : RoomStateView.BackListener {
            override fun onBack() {
                requireActivity().onBackPressed()
            }
        })

        // 等待开播
        questionViewModel.living.observe(viewLifecycleOwner) { living ->
            if (living) {
                view.hide()
            } else {
                view.show()
            }
        }
        // 预约信息
        liveActivityViewModel.liveConfig.observe(viewLifecycleOwner) {
            // Each new liveConfig rebinds the subscribe prompt, and its action is routed to
            // liveActivityViewModel.subscribe.
            view.showSubscribe(it) {
                liveActivityViewModel.subscribe(it)
            }
        }
        liveActivityViewModel.timeRange.observe(viewLifecycleOwner) {
            view.bindTimeRange(it)
        }
    }

    private fun initViewPager(binding: LivePortraitFragmentBinding) {
        binding.viewPager.run {
            // Falls back to "0" when the DWLive instance or its viewer is null.
            val liveUserId = DWLive.getInstance()?.viewer?.id ?: "0"
            adapter = PortraitPagerAdapter(this@LivePortraitFragment, liveId, liveUserId)
            // The adapter is set first, because bindIndicator builds its tab adapter from this
            // same pager.
            bindIndicator(binding.tabLayout)
        }
    }

}
