/*
 * Scaling modes that XHSurfaceView.setVideoScaleType passes on to its surface wrapper.
 */
package com.tellenix.video.logo

enum class VideoScaleType {
    Inside,
    Full,
}
