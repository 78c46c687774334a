package com.tellenix.ixbebex.course.intro.audition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.ui.dialog.BaseDialog
import com.tellenix.ixbebex.course.databinding.CourseAuditionDialogBinding
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import com.tellenix.ixbebex.course.newAuditionPlayer
import oblelio.android.cvplayer.IPlayerView
import oblelio.android.cvplayer.w_2

/**
 * Only position 0 is passed to the player's f() at start-up; later values come from list clicks.
 */
class AuditionDialog(private val videos: List<CourseGuideEntity.VideoItem>) : BaseDialog() {

    private lateinit var player: w_2
    /**
     * This lambda reads player, which is assigned only in initPlayer; rows become clickable after
     * that, because setupView runs afterwards.
     */
    private val adapter = AuditionAdapter { pos ->
        player.f(pos)
    }

    private val playerListener = object : IPlayerView.a_2 {
        override fun b(videoId: String?, progress: Long) {

        }

        @Deprecated("Deprecated in Java")
        override fun g() {
            dismiss()
        }

        @Deprecated("Deprecated in Java")
        override fun a(view: View?) {
            dismiss()
        }

        override fun d(): Boolean {
            return false
        }

        override fun e(): Boolean {
            return false
        }

        override fun f(): Boolean {
            return false
        }
    }
    private lateinit var binding: CourseAuditionDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CourseAuditionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initPlayer() {
        player = newAuditionPlayer(requireContext(), playerListener)
        player.apply {
            q(binding.playerView)
            p(videos)
            // The id given to this callback becomes the adapter's current id, which decides the
            // highlighted row.
            a { _, videoId: String ->
                adapter.setCurrentVideoId(videoId)
            }
            f(0)
        }
    }

    private fun setupView(binding: CourseAuditionDialogBinding) = with(binding) {
        titleBar.bindDialog("试听", this@AuditionDialog)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.setVideos(videos)
    }

    override fun onViewReady() {
        // initPlayer must come first so player is assigned before the list gets items and click
        // handlers.
        initPlayer()
        setupView(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.d()
    }
}
