/*
 * Holds the player, handler, listener and stream details that subclasses read directly, filled in
 * through the setters, and declares the lifecycle hooks as no-ops so each subclass overrides only
 * the events it handles. setPlayer and setHandler must run before any hook or checkNetworkAndPause
 * that uses player or handler.
 */
package com.bokecc.sdk.mobile.live.common.player.interpolator;

import android.net.Uri;
import android.os.Handler;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.stream.ali.CCBasePlayer;

public abstract class BaseInterpolator {
    private static final String TAG = "BaseInterpolator";

    protected CCBasePlayer player;
    /**
     * Subclasses post listener calls, restarts and timed reports through it, so it must be set
     * before they run.
     */
    protected Handler handler;
    protected String url;
    /**
     * 协议
     */
    protected String protocol;
    /**
     * 端口
     */
    protected int port;
    /**
     * 直播间ID
     */
    protected String roomId;
    protected String appId;
    protected String userId;
    protected String sessionId;
    protected String streamId;
    protected String streamType;
    protected LiveRtmpPlayerCallBack callBack;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCallBack(LiveRtmpPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void onReset() {

    }

    public void onPlayerError(CCBasePlayer.CCPlayerError error) {

    }

    public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status) {

    }

    public void setPlayer(CCBasePlayer ccBasePlayer) {
        ELog.d(TAG, "onPlayer  " + ccBasePlayer);
        this.player = ccBasePlayer;
    }

    public void setLowDelayMode(boolean lowDelayMode) {

    }

    public void release() {

    }

    public void onStart() {

    }

    /**
     * The appKey argument is stored in roomId, which subclasses report as the room id.
     */
    public void setAppKey(String appKey) {
        this.roomId = appKey;
    }

    public void setIds(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    public void setStreamInfo(String sessionId, String streamId, String streamType) {
        this.sessionId = sessionId;
        this.streamId = streamId;
        this.streamType = streamType;
    }

    public void onUrlChange(String url, String URP, int port) {
        ELog.i(TAG, "onUrlChange:" + url);
        this.url = url;
        this.port = port;
        this.protocol = URP;

        if (protocol == null || "".equals(protocol)) {
            try {
                Uri uri = Uri.parse(url);
                this.protocol = uri.getScheme();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ELog.i(TAG, "getProtocol:" + protocol);
    }

    public void setFirstPlay(boolean correct) {

    }

    public void onLoadStartTime(long loadStartTime) {
    }

    public void onStop() {

    }

    public void setExtraInfo(String errorCode, String request, String from, String broadcastId, String viewerId) {

    }

    public void onBufferCount(int bufferCount) {

    }

    /**
     * 检测网络情况，无网络时暂停播放
     */
    public boolean checkNetworkAndPause(boolean errorCall) {
        // 当前无网络
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            // Without a network the player is paused, URLINVALID is reported synchronously on the
            // calling thread when errorCall is true and a listener is set, and false is returned;
            // with a network it returns true and leaves the player alone.
            player.pause();

            // 网络错误
            if (errorCall && callBack != null) {
                callBack.onError(CCBasePlayer.CCPlayerError.URLINVALID,
                        new DWLiveException(ErrorCode.NETWORK_ERROR, "网络错误"));
            }
            return false;
        }
        return true;
    }
}
