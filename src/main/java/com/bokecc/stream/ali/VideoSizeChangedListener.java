/*
 * Handles MediaPlayer size changes by logging them, then resizing the wrapped player's texture
 * view and notifying its status listener with the new dimensions.
 */
package com.bokecc.stream.ali;

import android.media.MediaPlayer;

import com.bokecc.common.utils.Tools;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    final CCMediaPlayer mediaPlayer;

    VideoSizeChangedListener(CCMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Tools.log("CCMediaPlayer", "OnVideoSizeChangedListener?onVideoSizeChanged&width=" + width + "&height=" + height);
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // The size is read again from the MediaPlayer rather than taken from the callback
        // arguments. A width or height of 0 skips both the view resize and the listener
        // notification.
        if (videoWidth != 0 && videoHeight != 0) {
            if (mediaPlayer.mTextureView != null) {
                mediaPlayer.mTextureView.setVideoSize(videoWidth, videoHeight);
            }
            if (mediaPlayer.hdsPlayerStatusListener != null) {
                mediaPlayer.hdsPlayerStatusListener.onVideoSizeChanged(videoWidth, videoHeight);
            }
        }
    }
}
