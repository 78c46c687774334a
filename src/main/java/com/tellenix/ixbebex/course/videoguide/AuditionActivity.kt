package com.tellenix.ixbebex.course.videoguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellenix.ui.activity.base.BaseActivity
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.CVPlayerView
import oblelio.android.cvplayer.CVPlayerViewBase
import oblelio.android.cvplayer.entity.VideoItem

class AuditionActivity : BaseActivity() {
    private lateinit var playerView: CVPlayerView
    private val videoList = mutableListOf<VideoItem>()

    private var player: CVPlayer? = null

    private fun setupPlayer() {
        player = VideoGuidePlayers.create(this)
        // A missing extra yields an empty playlist instead of failing.
        val videos = intent.getParcelableArrayListExtra<VideoItem>(EXTRA_VIDEO_LIST)
            ?: arrayListOf<VideoItem>()
        videoList.addAll(videos)
        player?.playerView = playerView
        player?.setDataSource(videoList)
        player?.play(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerView = CVPlayerView(this)
        setContentView(playerView)
        // Any tap on the player or its back button closes the screen.
        playerView.setPlayerViewClickListener(object : CVPlayerViewBase.PlayerViewClickListener {
            override fun onPlayerViewClick(view: View?) {
                finish()
            }

            override fun onBackClick() {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Player is null if the activity is destroyed before ever resuming.
        player?.release()
    }

    override fun onResume() {
        super.onResume()
        // Created on first resume, after onCreate has built playerView; later resumes reuse the
        // same player.
        if (player == null) {
            setupPlayer()
        }
        player?.resume()
    }

    override fun onStop() {
        super.onStop()
        // Paused on stop rather than on pause, so playback continues while partly covered;
        // onResume resumes it.
        player?.pause()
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
