/*
 * Contract a replay player uses to hand out start time, ids and URL info, and to report prepare,
 * pause, stop, release and source changes. Unlike the live callback, it also expects its
 * implementer to act and answer directly through seekTo, prepare, setSpeed, setDataSource,
 * setLooping, isPlaying, getCurrentPosition and getVolume.
 */
package com.bokecc.sdk.mobile.live.common.player;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo;

public interface ReplayPlayerCallback {
    void onLoadStartTime(long time);

    void onLoadReplayInfo(String userId, String appId, String channelId, String sessionId, String recordId);

    void onSetDefaultPlayMode(DWBasePlayer.PlayMode playMode);

    void onPrepareAsync();

    void onReplayPlayInfo(ReplayUrlInfo replayUrlInfo);

    void onStop();

    void onPause();

    void onRelease();

    void seekTo(final long time);

    boolean onChangePlaySource(DWBasePlayer.PlayMode playMode, int fromIndex, int toIndex);

    void onSetFirstPlay();

    boolean isPlaying();

    long getCurrentPosition();

    void prepare();

    void setSpeed(float speed);

    void setDataSource(String videoUrl);

    void setLooping(boolean isLoop);

    float getVolume();
}
