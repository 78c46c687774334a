/*
 * Shows a full-screen player for a list of SimpleVideo items passed in through the launch intent,
 * starting at a given index. The companion builds that intent. onCreate sets a
 * FullScreenPlayerView as the content, and initPlayer gets a player from VideoPlayerFactory,
 * choosing between the plain and the local variant by the chapter id. Tapping the view finishes
 * the activity, and onDestroy releases the player before calling notifyChanged on VideoDbManager.
 */
package com.tellenix.ixbebex.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ixbebex.course.video.db.VideoDbManager
import java.io.Serializable
import kotlin.jvm.JvmStatic
import oblelio.android.cvplayer.IPlayerView
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.FullScreenPlayerView

/**
 * 全屏视频播放
 */
class FullScreenVideoActivity : BaseActivity() {
    private lateinit var player: CVPlayer
    private val playerView by lazy { FullScreenPlayerView(this) }
    private val index by lazy { intent.getIntExtra(EXTRA_INDEX, 0) }
    private val chapterId by lazy { intent.getStringExtra(EXTRA_CHAPTER_ID) ?: "" }
    /**
     * The element type is not checked. A missing extra, or one that is not an ArrayList, gives an
     * empty playlist instead of a crash.
     */
    private val videos by lazy {
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra(EXTRA_VIDEOS) as? ArrayList<SimpleVideo> ?: emptyList()
    }
    /**
     * Only onViewClick acts, by closing the screen. The state queries all report false and the
     * other callbacks do nothing.
     */
    private val playerViewListener = object : IPlayerView.PlayerViewAdapter {
        override fun onViewClick(view: View?) {
            finish()
        }

        override fun onPlayProgress(text: String?, value: Long) {}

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

        override fun onBackPressed() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(playerView)
        initPlayer()
    }

    private fun initPlayer() {
        // An empty chapter id selects createPlayer. launchVideo turns a null chapter id into an
        // empty one, so it also lands here. Any other value goes to createLocalPlayer with that
        // id.
        player =
            if (chapterId.isEmpty()) {
                VideoPlayerFactory.createPlayer(
                    this,
                    playerViewListener,
                )
            } else {
                VideoPlayerFactory.createLocalPlayer(
                    this,
                    chapterId,
                    playerViewListener,
                )
            }
        player.setPlayerView(playerView)
        player.setPlaylist(videos)
        // The view and playlist must be set before play, because index selects from the list just
        // set. For example, launchVideo passes index 0 with a one-item list.
        player.play(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // player is lateinit and assigned only in initPlayer, which onCreate calls.
        player.release()
        VideoDbManager.getInstance(applicationContext).notifyChanged()
    }

    companion object Launcher {
        private const val EXTRA_INDEX = "index"
        private const val EXTRA_VIDEOS = "videos"
        private const val EXTRA_CHAPTER_ID = "chapter_id"

        @JvmStatic
        fun launchVideo(
            context: Context,
            chapterId: String?,
            video: SimpleVideo,
        ) {
            // Wraps the single video in a one-item list at index 0, and maps a null chapter id to
            // an empty string.
            launchVideos(
                context,
                0,
                chapterId ?: "",
                listOf(video),
            )
        }

        @JvmStatic
        fun launchVideos(
            context: Context,
            index: Int,
            chapterId: String,
            videos: List<SimpleVideo>,
        ) {
            // The list is copied into an ArrayList so it can go in as one Serializable extra. The
            // activity reads it back through that same extra.
            val intent = Intent(context, FullScreenVideoActivity::class.java)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_CHAPTER_ID, chapterId)
                .putExtra(EXTRA_VIDEOS, ArrayList<Serializable>(videos))
            context.startActivity(intent)
        }
    }
}
