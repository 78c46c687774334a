/*
 * Contract through which a live player hands session details to another component: start time,
 * user and channel ids, delay, admin id, live id and play URL info. It also signals lifecycle
 * steps such as prepare, pause, stop, release, buffer reset and errors. onChangePlaySource reports
 * a move from one source index to another for a play mode and returns a boolean.
 */
package com.bokecc.sdk.mobile.live.common.player;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;

public interface LivePlayerCallback {

    void onLoadStartTime(long time);

    void onLoadUserInfo(String appId, String channelId, String userId);

    void onLoadDelayTime(int delay);

    void onLoadAdminUpId(String adminId, String channelId);

    void onLoadLiveId(String liveId);

    void onSetDefaultPlayMode(DWBasePlayer.PlayMode playMode);

    boolean onChangePlaySource(DWBasePlayer.PlayMode playMode, int fromIndex, int toIndex);

    void onBufferReset();

    void onPrepareAsync();

    void onPlayInfo(LivePlayUrlInfo livePlayUrlInfo);

    void onStop();

    void onPause();

    void onRelease();

    void onException(DWLiveException dwLiveException);

    void onSetFirstPlay();

    void onSetEnableMediaCodec(boolean isEnable);

    void onSetVolume(float left, float right);
}
