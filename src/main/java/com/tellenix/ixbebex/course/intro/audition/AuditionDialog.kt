/*
 * Dialog that plays a list of audition videos in a CVPlayer and lists the same videos underneath.
 * onContentReady builds the player, binds it to the player view, gives it the playlist and starts
 * index 0, then wires up the list. The player's video-change callback pushes the current id into
 * the adapter for highlighting. Tapping a row calls player.play with that row's position. A back
 * press or view click reported by the player dismisses the dialog, and the player is released when
 * the view is destroyed.
 */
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
import oblelio.android.cvplayer.CVPlayer

class AuditionDialog(private val videos: List<CourseGuideEntity.VideoItem>) : BaseDialog() {

    /**
     * Assigned in initPlayer; the adapter's click lambda and onDestroyView both read it, so they
     * rely on initPlayer having run.
     */
    private lateinit var player: CVPlayer
    /**
     * A row position works as a playlist index because the list and the player get the same videos
     * list.
     */
    private val adapter = AuditionAdapter { pos ->
        player.play(pos)
    }

    /**
     * Apart from back press and view click, which dismiss the dialog, these callbacks do nothing
     * or return false.
     */
    private val playerListener = object : IPlayerView.PlayerViewAdapter {
        override fun onPlayProgress(videoId: String?, progress: Long) {

        }

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            dismiss()
        }

        @Deprecated("Deprecated in Java")
        override fun onViewClick(view: View?) {
            dismiss()
        }

        override fun onViewLongClick(view: View?): Boolean {
            return false
        }

        override fun isLocked(): Boolean {
            return false
        }

        override fun isPlaying(): Boolean {
            return false
        }

        override fun isControllerVisible(): Boolean {
            return false
        }
    }
    /**
     * Assigned in createContentView and read later by initPlayer and setupView.
     */
    private lateinit var binding: CourseAuditionDialogBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CourseAuditionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initPlayer() {
        player = newAuditionPlayer(requireContext(), playerListener)
        player.apply {
            setPlayerView(binding.playerView)
            setPlaylist(videos)
            // Each video change reported by the player moves the list highlight to that video's
            // id.
            addVideoChangeListener { _, videoId: String ->
                adapter.setCurrentVideoId(videoId)
            }
            // Playback starts with the first video as soon as the dialog content is ready.
            play(0)
        }
    }

    private fun setupView(binding: CourseAuditionDialogBinding) = with(binding) {
        titleBar.bind("试听", this@AuditionDialog)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.setVideos(videos)
    }

    /**
     * binding is already set from createContentView at this point, which initPlayer needs for the
     * player view.
     */
    override fun onContentReady() {
        initPlayer()
        setupView(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player after the view teardown in the superclass.
        player.release()
    }
}
