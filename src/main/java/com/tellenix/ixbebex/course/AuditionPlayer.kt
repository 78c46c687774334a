package com.tellenix.ixbebex.course

import android.content.Context
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.IPlayerView

/**
 * The player of the audition (试听) dialog: it keeps no progress.
 */
fun newAuditionPlayer(context: Context, adapter: IPlayerView.PlayerViewAdapter): CVPlayer =
    VideoPlayerFactory.createPlayer(context, adapter)
