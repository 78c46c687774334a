package com.tellenix.ixbebex.course

import android.content.Context
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.IPlayerView

/** The lesson page's player: it keeps each video's progress and plays a downloaded copy first. */
object CoursePlayerFactory {
    fun create(context: Context, chapterId: String, listener: IPlayerView.PlayerViewAdapter): CVPlayer =
        VideoPlayerFactory.createLocalPlayer(context, chapterId, listener)
}
