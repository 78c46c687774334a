// Stand-in for the interactive-class RTC SDK the live SDK links (not served): its client. No class server
// or RTC engine can be had, so joining, publishing, previewing and subscribing fail with an error, and
// the rest does nothing.
package com.bokecc.sskt.base;

import android.content.Context;
import android.view.View;

import com.bokecc.sskt.base.bean.CCInteractBean;
import com.bokecc.sskt.base.bean.CCUser;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.callback.OnMediaListener;
import com.bokecc.sskt.base.callback.OnNotifyStreamListener;
import com.bokecc.sskt.base.callback.OnServerListener;
import com.bokecc.sskt.base.common.exception.StreamException;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.ali.CCPlayerListener;
import com.bokecc.stream.bean.CCStream;

import org.json.JSONObject;

public class CCAtlasClient {
    private static final CCAtlasClient INSTANCE = new CCAtlasClient();
    private static final String NO_ENGINE = "no interactive class engine";
    private int role;

    public static CCAtlasClient getInstance() {
        return INSTANCE;
    }

    public CCBasePlayer initPlayer(CCPlayerListener listener) {
        throw new IllegalStateException(NO_ENGINE);
    }

    public void join(String roomId, String userName, String token, String extra, CCAtlasCallBack<CCInteractBean> callBack) {
        fail(callBack);
    }

    public void leave(CCAtlasCallBack<Void> callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role, CCAtlasCallBack callBack) {
        this.role = role;
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    public CCUser getUser(String userId) {
        return null;
    }

    public void changeToTalker(CCAtlasCallBack callBack) {
        fail(callBack);
    }

    public void changeToDefaultRole(CCAtlasCallBack callBack) {
        role = 0;
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    public void getRoomPlayUrl(CCAtlasCallBack<JSONObject> callBack) {
        fail(callBack);
    }

    public View subscribeRemoteStream(Context context, CCStream stream, int scaleType, boolean mirror) throws StreamException {
        throw new StreamException(NO_ENGINE);
    }

    public void unSubscribeStream(CCStream stream, CCAtlasCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    public View startPreview2(Context context, int scaleType) {
        return null;
    }

    public void stopPreview() {
    }

    public void publish(CCAtlasCallBack<Void> callBack) {
        fail(callBack);
    }

    public void unPublish(CCAtlasCallBack<Void> callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }

    public int getDefaultResolution() {
        return 480;
    }

    public void setResolution(int height, boolean portrait) {
    }

    public void setAppOrientation(boolean portrait) {
    }

    public void setLocalVideoMirror(boolean mirror) {
    }

    public void switchCamera() {
    }

    public void enableAudio(boolean enable) {
    }

    public void disableAudio(boolean disable) {
    }

    public void enableVideo(boolean enable) {
    }

    public void disableVideo(boolean disable) {
    }

    public void setOnMediaListener(OnMediaListener listener) {
    }

    public void setOnNotifyStreamListener(OnNotifyStreamListener listener) {
    }

    public void setOnServerListener(OnServerListener listener) {
    }

    public void closeMqttAndIM(boolean close) {
    }

    private static void fail(CCAtlasCallBack callBack) {
        if (callBack != null) {
            callBack.onFailure(-1, NO_ENGINE);
        }
    }
}
