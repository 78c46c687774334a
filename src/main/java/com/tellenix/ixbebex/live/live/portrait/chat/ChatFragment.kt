/*
 * Builds the portrait chat page in code as a vertical stack of an announcement view, a chat list
 * that takes the remaining height, an input bar and a 20dp white strip. Once the view exists, it
 * observes the view models shared with the activity. The message list goes to the chat layout, the
 * permission value both rebinds the send action and, together with the live time range, decides
 * whether the input is shown, and each announcement is marked read and then shown. The views are
 * lateinit fields set in onCreateView, and the observers registered in onViewCreated read them.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.Dp
import com.tellenix.ixbebex.live.live.Announcement
import com.tellenix.ixbebex.live.live.AnnouncementView
import com.tellenix.ixbebex.live.live.LiveActivityVM
import com.tellenix.ixbebex.live.live.LiveRoomVM
import com.tellenix.ixbebex.live.live.QuestionFragment
import com.tellenix.ixbebex.live.live.PortraitInputViews
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView

class ChatFragment(private val userId: String) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // These fields must be set here because every observer callback dereferences them.
            chatView = ChatLayout(inflater.context, userId)
            annoView = AnnouncementView(inflater.context)

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            addView(annoView, LinearLayout.LayoutParams(-1, -2).apply {
                topMargin = Dp(10f).pixels.toInt()
                leftMargin = Dp(15f).pixels.toInt()
                rightMargin = Dp(15f).pixels.toInt()
            })

            // Zero height with weight 1 lets the chat list take whatever height the other three
            // children leave.
            addView(chatView, LinearLayout.LayoutParams(-1, 0, 1f))

            inputView = PortraitInputView(inflater.context)
            // lockInput runs before any permission value has arrived.
            inputView.lockInput()

            addView(inputView, LinearLayout.LayoutParams(-1, -2))

            addView(View(inflater.context).apply {
                setBackgroundColor(Color.WHITE)
            }, ViewGroup.LayoutParams(-1, Dp(20f).pixels.toInt()))
        }
    }

    private lateinit var chatView: ChatLayout

    private lateinit var inputView: PortraitInputView

    private lateinit var annoView: AnnouncementView

    /**
     * activityViewModels gives the instance scoped to the host activity, so the activity and its
     * other fragments see the same data.
     */
    private val chatViewModel: LiveRoomVM by activityViewModels()

    private val liveActivityViewModel: LiveActivityVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // permission is observed twice, so each change both rebinds the send action and recomputes
        // input visibility.
        chatViewModel.chatMessageStore.observe(viewLifecycleOwner, ::onMessagesChanged)
        chatViewModel.permission.observe(viewLifecycleOwner, ::onLockChanged)
        liveActivityViewModel.timeRange.observe(viewLifecycleOwner, ::onLiveTimeChanged)
        chatViewModel.permission.observe(viewLifecycleOwner, ::onPermissionChanged)
        chatViewModel.announcement.observe(viewLifecycleOwner, ::onAnnouncementChanged)
    }

    private fun onMessagesChanged(messages: List<ChatMessage>) {
        chatView.setMessages(messages)
    }

    private fun onLockChanged(locked: Boolean) {
        // When the input view invokes the lambda, it adds a QuestionFragment over the activity's
        // android.R.id.content.
        inputView.bindSendAction(locked) {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content, QuestionFragment(PortraitInputViews(requireContext())))
                commit()
            }
        }
    }

    /**
     * The range argument is not used; updateInputVisibility reads the current value of both
     * LiveData, so either observer yields the same result.
     */
    private fun onLiveTimeChanged(range: LiveActivityVM.LiveTimeRange?) {
        updateInputVisibility()
    }

    private fun onPermissionChanged(permitted: Boolean) {
        updateInputVisibility()
    }

    private fun onAnnouncementChanged(announcement: Announcement) {
        announcement.markAsRead()
        annoView.setContent(announcement.message)
        // Animates the parent's next layout change, such as the announcement view changing size.
        TransitionManager.beginDelayedTransition(annoView.parent as ViewGroup)
    }

    // The input is shown while the live is in its time range or chatting is permitted
    private fun updateInputVisibility() {
        val liveTimeRange = liveActivityViewModel.timeRange.value
        val liveInRange = liveTimeRange == LiveActivityVM.LiveTimeRange.InRange
        // A permission that has not been set yet counts as false, so with the range not InRange
        // and no permission the input is hidden.
        val chatPermission = chatViewModel.permission.value ?: false
        inputView.isVisible = liveInRange || chatPermission
    }
}
