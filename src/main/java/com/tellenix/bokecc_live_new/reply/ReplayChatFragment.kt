/*
 * Hosts a chat replay view built from the ReplayController passed to the constructor. Each time
 * the view is created, the root is cleared and a new ChatReplayView is added to it. When the view
 * is destroyed, that chat view is released and dropped.
 */
package com.tellenix.bokecc_live_new.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tellenix.ixbebex.live.databinding.ReplayFragmentChatBinding
import com.tellenix.ixbebex.live.replay.ReplayController
import com.tellenix.ixbebex.live.replay.chat.ChatReplayView

class ReplayChatFragment(private val replayController: ReplayController) : Fragment() {
    private lateinit var binding: ReplayFragmentChatBinding
    private var chatView: ChatReplayView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReplayFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindChatView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing in onDestroyView means each recreated view gets a fresh ChatReplayView and
        // none outlives its layout.
        chatView?.release()
        chatView = null
    }

    private fun bindChatView() {
        val chatView = ChatReplayView(requireActivity(), replayController)
        binding.root.removeAllViews()
        binding.root.addView(chatView)
        this.chatView = chatView
    }
}
