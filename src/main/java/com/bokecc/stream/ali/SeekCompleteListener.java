/*
 * Adapter for Android's MediaPlayer seek-complete event. It logs the event and passes SEEKED to
 * the wrapped CCMediaPlayer's changeStatus.
 */
package com.bokecc.stream.ali;

import android.media.MediaPlayer;

import com.bokecc.common.utils.Tools;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    final CCMediaPlayer mediaPlayer;

    SeekCompleteListener(CCMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Tools.log("CCMediaPlayer", "OnSeekCompleteListener?onSeekComplete");
        mediaPlayer.changeStatus(CCBasePlayer.CCPlayerStatus.SEEKED);
    }
}
