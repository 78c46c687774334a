/*
 * Saves and loads per-item progress; PlayerStateHandler calls applyRecord to save and loadPlayInfo
 * to restore.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;


public interface PlayInfoSource {

    /**
     * 在播放DB中，申请或者存放
     */
    boolean applyRecord(PlayStatus playStatus);


    @Nullable
    PlayStatus loadPlayInfo(PlayInfo2 playInfo2);

}
