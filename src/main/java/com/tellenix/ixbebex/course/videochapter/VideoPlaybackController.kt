package com.tellenix.ixbebex.course.videochapter

import com.tellenix.ixbebex.course.ChapterInfo
import oblelio.android.cvplayer.CVPlayer

/** Holds the chapter's playback while the page is away (paused) and goes on with it when the page is back. */
class VideoPlaybackController(private val player: CVPlayer) {
    private var chapterInfo: ChapterInfo? = null

    fun bind(chapterInfo: ChapterInfo) {
        this.chapterInfo = chapterInfo
    }

    fun pause() {
        if (chapterInfo != null) player.pausePlayback()
    }

    fun resume() {
        if (chapterInfo != null) player.resume()
    }
}
