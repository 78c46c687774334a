/*
 * Adapter for Android's MediaPlayer completion event. It logs the event and passes COMPLETED to
 * the wrapped CCMediaPlayer's changeStatus.
 */
package com.bokecc.stream.ali;

import android.media.MediaPlayer;

import com.bokecc.common.utils.Tools;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final CCMediaPlayer mediaPlayer;

    CompletionListener(CCMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Tools.log("CCMediaPlayer", "OnCompletionListener?onCompletion");
        mediaPlayer.changeStatus(CCBasePlayer.CCPlayerStatus.COMPLETED);
    }
}
