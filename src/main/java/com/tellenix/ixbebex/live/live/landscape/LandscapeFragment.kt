/*
 * Hosts the live room in landscape: it forces sensor landscape orientation, inflates the layout
 * and wires each view to LiveData from questionViewModel and liveActivityViewModel. The supplied
 * video and document views are placed into a large and a small container by the video/document
 * mode and by whether the room is live. Chat messages from barrageChannel are filtered by the
 * barrage mode, styled by BarrageMessages and fed to a BarragePlayer bound to the barrage view.
 * Back presses request the portrait page instead of leaving the activity.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.Dp
import com.tellenix.view.setRadius2
import com.tellenix.ixbebex.live.databinding.LiveLandscapeFragmentBinding
import com.tellenix.ixbebex.live.live.AnnouncementDialog
import com.tellenix.ixbebex.live.live.BarrageType
import com.tellenix.ixbebex.live.live.DualViewFragment
import com.tellenix.ixbebex.live.live.LivePageNavigation
import com.tellenix.ixbebex.live.live.LiveSettingDialog
import com.tellenix.ixbebex.live.live.QuestionFragment
import com.tellenix.ixbebex.live.live.QuestionPanel
import com.tellenix.ixbebex.live.live.RoomErrorView
import com.tellenix.ixbebex.live.live.RoomStateView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.replaceAllWith
import com.tellenix.ixbebex.live.live.landscape.barrage.BarragePlayer
import timber.log.Timber
import java.util.Locale

/**
 * 直播间横屏Fragment
 */
class LandscapeFragment(
    private val liveId: String,
    videoView: View,
    docView: View,
) : DualViewFragment(videoView, docView) {
    companion object {
        private const val LOG_TAG = "直播间横屏"
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated and so before initView; being
     * lateinit, any earlier access throws.
     */
    private lateinit var binding: LiveLandscapeFragmentBinding

    /**
     * Created on first use, the attach call in initBarrage, and held by the fragment rather than
     * by its view.
     */
    private val barrageController: BarragePlayer by lazy {
        BarragePlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the activity rotates before the view is built; the sensor variant
        // allows either landscape side.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveLandscapeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        // Tied to viewLifecycleOwner so it is removed with the view. While active, back presses,
        // including requireActivity().onBackPressed() from the controller, error and state views,
        // ask for the portrait page, unless a callback added later and enabled takes the event
        // first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    liveActivityViewModel.navigation.value = LivePageNavigation.Portrait
                }
            })
    }

    private fun initView(binding: LiveLandscapeFragmentBinding) {
        binding.smallContainer.setRadius2(Dp(12f))
        // The layout depends on both the mode and the living flag, so a change to either re-runs
        // the same full update.
        questionViewModel.videoDocType.observe(viewLifecycleOwner) {
            updateVideoDocLayout(binding)
        }
        questionViewModel.living.observe(viewLifecycleOwner) {
            updateVideoDocLayout(binding)
        }
        questionViewModel.loading.observe(viewLifecycleOwner) {
            binding.loading.isVisible = it
        }

        initBarrage(binding)
        initControllerView(binding.controllerView)
        initStateView(binding.roomState)
        initErrorView(binding.roomError)

        questionViewModel.announcement.observe(viewLifecycleOwner) {
            // 公告只在未读时弹出一次，之后标记为已读
            val text = it.message ?: ""
            if (!it.read && text.isNotEmpty()) {
                AnnouncementDialog(requireContext(), text).show()
            }
            // Marking runs even for empty text, so when LiveData re-delivers the value to a new
            // observer after the view is recreated, the dialog does not pop up again.
            it.markAsRead()
        }
    }

    /**
     * 根据视频和文档的显示类型，设置大小窗口的内容和小窗口的可见性
     */
    private fun updateVideoDocLayout(binding: LiveLandscapeFragmentBinding) {
        // A null mode falls back to VideoOnly. VideoOnly and VideoOff hide the small container
        // outright. DocMain and VideoMain put the other view there but show it only while living
        // is true, with null counting as false.
        when (questionViewModel.videoDocType.value ?: VideoDocType.VideoOnly) {
            VideoDocType.VideoOnly -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.visibility = View.GONE
            }

            VideoDocType.DocMain -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.replaceAllWith(videoView)
                binding.smallContainer.isVisible = questionViewModel.living.value ?: false
            }

            VideoDocType.VideoMain -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.replaceAllWith(docView)
                binding.smallContainer.isVisible = questionViewModel.living.value ?: false
            }

            VideoDocType.VideoOff -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.visibility = View.GONE
            }
        }
    }

    /**
     * A missing viewer id becomes empty and then matches only messages whose userId is also empty;
     * a null mode is treated as On, as in onBarrageTypeClick.
     */
    private fun showChatMessage(message: ChatMessage) {
        val currentUserId = DWLive.getInstance().viewer?.id ?: ""
        val barrageType = questionViewModel.barrageType.value
            ?: BarrageType.On
        when (barrageType) {
            BarrageType.Off -> {
                Timber.tag(LOG_TAG).d("弹幕关闭，消息忽略")
            }

            BarrageType.On, BarrageType.OnlyTeacher -> {
                if (barrageType == BarrageType.OnlyTeacher) {
                    // Teacher means any role other than "student", null included, the same split
                    // BarrageMessages uses; own messages also pass, so a student still sees their
                    // own chat.
                    val isTeacher = message.userRole.orEmpty().lowercase(Locale.ENGLISH) != "student"
                    val isSelf = message.userId == currentUserId
                    if ((!isTeacher) && (!isSelf)) {
                        Timber.tag(LOG_TAG)
                            .d("弹幕仅显示老师，其他人的消息被忽略")
                        return
                    }
                }
                // Each accepted message goes to the player as a one-element list.
                barrageController.addBarrages(
                    listOf(
                        BarrageMessages.createBarrageItem(
                            requireContext(),
                            currentUserId,
                            message
                        )
                    )
                )
            }
        }
    }

    private fun initBarrage(binding: LiveLandscapeFragmentBinding) {
        // Lanes are set and the player attached before the message observer is registered, so
        // addBarrages is never reached before the player is bound to the view.
        binding.barrageView.setLaneCount(3)
        barrageController.attach(binding.barrageView)
        questionViewModel.barrageChannel.observe(viewLifecycleOwner) {
            showChatMessage(it)
        }
        barrageController.setPlaying(true)
        questionViewModel.barrageType.observe(viewLifecycleOwner) {
            // Hiding the view in Off mode comes on top of showChatMessage, which also drops
            // messages while Off.
            binding.barrageView.isVisible = it != BarrageType.Off
        }
    }

    private fun initControllerView(controllerView: LandscapeControllerView) {
        controllerView.setEventListener(
            object : LandscapeControllerView.EventListener {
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
                    LiveSettingDialog(requireContext(), questionViewModel = questionViewModel).show()
                }

                // The question fragment is added over android.R.id.content, on top of this one
                // rather than replacing it; this transaction puts nothing on the back stack.
                override fun onChatClick() {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            android.R.id.content, QuestionFragment(
                                QuestionPanel(requireContext())
                            )
                        )
                        .commit()
                }

                override fun onBarrageTypeClick() {
                    // Cycles On to OnlyTeacher to Off to On, with a toast naming the new state;
                    // null counts as On, so the first tap gives OnlyTeacher.
                    questionViewModel.barrageType.value = when (
                        questionViewModel.barrageType.value
                            ?: BarrageType.On
                    ) {
                        BarrageType.On -> {
                            ToastUtil.showToast(requireContext(), "弹幕仅显示老师")
                            BarrageType.OnlyTeacher
                        }

                        BarrageType.OnlyTeacher -> {
                            ToastUtil.showToast(requireContext(), "弹幕已关闭")
                            BarrageType.Off
                        }

                        BarrageType.Off -> {
                            ToastUtil.showToast(requireContext(), "弹幕已开启")
                            BarrageType.On
                        }
                    }
                }
            })
        // A null title is shown as an empty string.
        questionViewModel.title.observe(viewLifecycleOwner) {
            controllerView.setTitle(it ?: "")
        }
        questionViewModel.userCount.observe(viewLifecycleOwner) {
            controllerView.setUserCount(it)
        }
        questionViewModel.permission.observe(viewLifecycleOwner) {
            controllerView.setEnableChat(it)
        }
        questionViewModel.videoDocType.observe(viewLifecycleOwner) {
            controllerView.setVideoDocType(it)
        }
        questionViewModel.barrageType.observe(viewLifecycleOwner) {
            controllerView.setBarrageType(it)
        }
    }

    private fun initErrorView(view: RoomErrorView) {
        view.eventListener = (object : RoomErrorView.ErrorListener {
            override fun onRetry() {
                questionViewModel.retry()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }
        })
        questionViewModel.errorVisible.observe(viewLifecycleOwner) {
            view.isVisible = it
        }
    }

    private fun initStateView(view: RoomStateView) {
        view.eventListener = (object : RoomStateView.BackListener {
            override fun onBack() {
                requireActivity().onBackPressed()
            }
        })
        // The state overlay shows whenever the room is not living and hides once it is.
        questionViewModel.living.observe(viewLifecycleOwner) {
            if (it) {
                view.hide()
            } else {
                view.show()
            }
        }
        // Each liveConfig change re-binds the subscribe option on the state view.
        liveActivityViewModel.liveConfig.observe(viewLifecycleOwner) {
            view.showSubscribe(it) {
                liveActivityViewModel.subscribe(it)
            }
        }
        liveActivityViewModel.timeRange.observe(viewLifecycleOwner) {
            view.bindTimeRange(it)
        }
    }
}
