/*
 * Decides whether a playback error triggers a retry. Renderer errors, and unexpected errors caused
 * by an IllegalStateException, call onRetry while retryEnabled is true. Other error types are
 * ignored. The counter is never reset, so one instance retries at most once.
 */
package oblelio.android.cvplayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

internal class PlayerErrorRetrier(private val retryListener: RetryListener) {
    var retryEnabled = true
    private val retryCount = AtomicInteger(0)
    fun onPlayerError(error: ExoPlaybackException) {
        when (error.type) {
            ExoPlaybackException.TYPE_RENDERER
            -> retryOnError(error)
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                when (error.unexpectedException) {
                    is IllegalStateException -> retryOnError(error)
                    else -> {
                    }
                }
            }
        }
    }

    private fun retryOnError(error: ExoPlaybackException) {
        // For example, the first eligible error sees a count of 0, calls onRetry and raises the
        // count to 1. Every later error then fails the < 1 check.
        if (retryEnabled && retryCount.get() < 1) {
            //重试
            retryListener.onRetry()
            retryCount.getAndIncrement()
            Timber.tag("视频播放").i("渲染异常，进行重试")
        }
    }

    internal interface RetryListener {
        fun onRetry()
    }
}
