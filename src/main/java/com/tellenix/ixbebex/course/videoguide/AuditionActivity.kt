/*
 * Plays a list of videos full screen, starting at a chosen index, and closes when the player view
 * is tapped or its back action fires. Launcher.start puts the list and the index into the intent.
 * onCreate only builds the view, and the first onResume reads the extras and creates the player.
 * Later resumes continue playback, onStop pauses it and onDestroy releases it.
 */
package com.tellenix.ixbebex.course.videoguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.course.newAuditionPlayer
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.FullScreenPlayerView
import oblelio.android.cvplayer.IPlayerView
import oblelio.android.cvplayer.entity.VideoItem

class AuditionActivity : BaseActivity() {
    private lateinit var playerView: FullScreenPlayerView
    private val videoList = mutableListOf<VideoItem>()

    private var player: CVPlayer? = null

    /**
     * This needs playerView from onCreate, so it can only run after onCreate. A missing list extra
     * gives an empty playlist.
     */
    private fun setupPlayer() {
        player = newAuditionPlayer(this, playerViewListener)
        val videos = intent.getParcelableArrayListExtra<VideoItem>(EXTRA_VIDEO_LIST)
            ?: arrayListOf<VideoItem>()
        videoList.addAll(videos)
        player?.setPlayerView(playerView)
        player?.setPlaylist(videoList)
        // The start index defaults to 0 when the extra is absent.
        player?.play(intent.getIntExtra(EXTRA_PLAY_INDEX, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerView = FullScreenPlayerView(this)
        setContentView(playerView)
    }

    /**
     * Only clicks and back presses do anything here. The other callbacks report an idle, unlocked
     * player with hidden controls.
     */
    private val playerViewListener = object : IPlayerView.PlayerViewAdapter {
        override fun onViewClick(view: View?) {
            finish()
        }

        override fun onBackPressed() {
            finish()
        }

        override fun onPlayProgress(text: String?, value: Long) {}

        override fun onViewLongClick(view: View?): Boolean = false

        override fun isLocked(): Boolean = false

        override fun isPlaying(): Boolean = false

        override fun isControllerVisible(): Boolean = false
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onResume() {
        super.onResume()
        // The null check stops the playlist from loading twice on later resumes, because videoList
        // is appended to rather than replaced.
        if (player == null) {
            setupPlayer()
        }
        player?.resume()
    }

    override fun onStop() {
        super.onStop()
        player?.pausePlayback()
    }

    companion object Launcher {
        private const val EXTRA_VIDEO_LIST: String = "video_list"
        private const val EXTRA_PLAY_INDEX = "play_index"

        fun start(context: Context, index: Int, videoList: ArrayList<VideoItem>) {
            val intent = Intent(context, AuditionActivity::class.java)
            intent.putExtra(EXTRA_PLAY_INDEX, index)
            intent.putParcelableArrayListExtra(EXTRA_VIDEO_LIST, videoList)
            context.startActivity(intent)
        }
    }
}
