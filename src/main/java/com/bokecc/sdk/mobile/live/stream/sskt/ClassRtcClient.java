/*
 * Wraps the CCAtlasClient and CCBarLeyManager singletons so a viewer can join a class room, go on
 * stage to publish camera and microphone, and receive remote streams, forwarding selected events
 * to a SsktStreamListener. join2 registers this object as media, stream-notify and server
 * listener, so the event callbacks below arrive only after it has run. Going on stage runs
 * changeToTalker2, then ChangeToTalkerCallback, HandsUpCallback and startPreview, which stores the
 * context and connect type and sets pendingMediaState. onServerPublishSuc later consumes that
 * state. Failures along the way end in handlePublishFailed or a plain onStreamReady.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.sskt.base.bean.CCInteractBean;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.callback.OnMediaListener;
import com.bokecc.sskt.base.callback.OnNotifyStreamListener;
import com.bokecc.sskt.base.callback.OnServerListener;
import com.bokecc.sskt.base.common.exception.StreamException;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;
import com.example.ccbarleylibrary.CCBarLeyCallBack;
import com.example.ccbarleylibrary.CCBarLeyManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public class ClassRtcClient implements OnNotifyStreamListener, OnMediaListener, OnServerListener {
    private final String tag = "ClassRtcClient";
    /**
     * Held weakly so this client does not keep the preview's Context alive. If it has been cleared
     * by the time onServerPublishSuc runs, that is handled as a failed publish.
     */
    private WeakReference<Context> contextRef;
    /**
     * Local camera view from startPreview2. onServerPublishSuc moves it into an HDMediaView for
     * the listener.
     */
    private View previewView;
    /**
     * Last role passed to setRole2. It is only stored; onStreamAllowSub asks the atlas client for
     * its role instead.
     */
    private int role;
    
    // 延迟设置媒体状态的标志
    private boolean pendingMediaState = false;
    /**
     * Read in onServerPublishSuc: AUDIOVIDEO enables video, any other type disables it. Each
     * startPreview overwrites it.
     */
    private BaseRtcClient.RtcConnectType connectType = BaseRtcClient.RtcConnectType.AUDIOVIDEO;

    /**
     * Package-private so ChangeToTalkerCallback and HandsUpCallback can report to it. It may be
     * null, so each use is null-checked.
     */
    SsktStreamListener listener;

    public ClassRtcClient() {
    }

    /**
     * Rolls back an attempt to go on stage: lowers the hand with no callback, stops preview and
     * requests the default role. It then reports onStreamReady at once, without waiting for the
     * role change, whose result is only logged.
     */
    private void handlePublishFailed() {
        ELog.i("ClassRtcClient", "handlePublishFailed?");

        CCBarLeyManager.getInstance().handsDown(null);
        CCAtlasClient.getInstance().stopPreview();
        CCAtlasClient.getInstance().changeToDefaultRole(new CCAtlasCallBack() {
            @Override
            public void onSuccess(Object o) {
                ELog.d("ClassRtcClient", "changeToDefaultRole  onSuccess");
            }

            @Override
            public void onFailure(int i, String s) {
                ELog.e("ClassRtcClient", "changeToDefaultRole  onFailure" + s);
            }
        });


        if(listener != null){
            listener.onStreamReady();
        }
    }


    public View subscribeRemoteStream2(Context context, CCStream ccStream) throws StreamException {
        return CCAtlasClient.getInstance().subscribeRemoteStream(context, ccStream, 2, false);
    }

    /**
     * Role 0 gives "teacher"; every other value, negatives included, gives "student".
     */
    public String roleName(int role) {
        switch (role) {
            case 0:
                return "teacher";
            default:
                return "student";

        }

    }

    /**
     * Keeps a local copy of the role and forwards it to the atlas client, whose result goes to
     * callBack. The log then reads back the default resolution.
     */
    public void setRole2(int role, CCAtlasCallBack callBack) {
        ELog.d("ClassRtcClient", "setRole role" + role);
        this.role = role;
        CCAtlasClient.getInstance().setRole(role, callBack);
        ELog.d("ClassRtcClient", "defaultResolution = " + CCAtlasClient.getInstance().getDefaultResolution());
    }


    /**
     * Takes a resolution index, not a height; resolutionHeight converts it, so index 2 is sent as
     * 720.
     */
    public void setResolution2(int resolution, boolean isPortrait) {
        ELog.d("ClassRtcClient", "setResolution resolution = " + resolution + "  isPortrait = " + isPortrait);
        CCAtlasClient.getInstance().setResolution(resolutionHeight(resolution), isPortrait);
    }

    /**
     * Starts the on-stage chain. Context and type travel through ChangeToTalkerCallback and
     * HandsUpCallback to startPreview, and nothing is published if the role change or the hands-up
     * fails.
     */
    public void changeToTalker2(final Context context,  final BaseRtcClient.RtcConnectType type) {
        CCAtlasClient.getInstance().changeToTalker(new ChangeToTalkerCallback(this, context, type));
    }


    /**
     * Adapts the atlas callback to BaseCallback: the error code is dropped and only the message
     * reaches onError. callback must not be null.
     */
    public void getRoomPlayUrl2(final BaseCallback<JSONObject> callback) {
        CCAtlasClient.getInstance().getRoomPlayUrl(new CCAtlasCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject s) {
                callback.onSuccess(s);
            }


            @Override
            public void onFailure(int errorCode, String errorMsg) {
                callback.onError(errorMsg);
            }
        });


    }


    public void setListener(SsktStreamListener listener) {
        this.listener = listener;
    }

    /**
     * Unsubscribes the remote stream held in the StreamBean, with no result callback.
     */
    public void unsubscribeSubscription(StreamBean streamBean) throws StreamException {
        CCAtlasClient.getInstance().unSubscribeStream(streamBean.getCcStream().getRemoteStream(), null);
    }


    public void unsubscribeStream(CCStream ccStream, CCAtlasCallBack callBack) throws StreamException {
        CCAtlasClient.getInstance().unSubscribeStream(ccStream, callBack);
    }

    /**
     * Registers this object on the atlas client before joining, so server and stream events from
     * the join are delivered here. The result of CCBarLeyManager.getInstance() is discarded. A
     * null callback is allowed.
     */
    public void join2(String roomId, String username, String token, final BaseCallback<CCInteractBean> callback) {
        CCAtlasClient.getInstance().setOnMediaListener(this);
        CCAtlasClient.getInstance().setOnNotifyStreamListener(this);
        CCAtlasClient.getInstance().setOnServerListener(this);
        CCBarLeyManager.getInstance();
        CCAtlasClient.getInstance().closeMqttAndIM(true);
        CCAtlasClient.getInstance().join(roomId, username, token, "", new CCAtlasCallBack<CCInteractBean>() {
            @Override
            public void onSuccess(CCInteractBean o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }

            }

            @Override
            public void onFailure(int i, String s) {
                if (callback != null) {
                    callback.onError(s);
                }

            }
        });

    }


    /**
     * true routes to disableAudio and false to enableAudio, both with the same true argument.
     */
    public void setAudioMuted(boolean audioMuted) {
        if (audioMuted) {
            CCAtlasClient.getInstance().disableAudio(true);
        } else {
            CCAtlasClient.getInstance().enableAudio(true);
        }
    }

    /**
     * Lowers the hand, unpublishes, stops preview and resets the role, logging each asynchronous
     * result. None are awaited, so the constant true only means the requests were issued. The
     * listener is not notified.
     */
    public boolean exitRtc() {
        ELog.d("ClassRtcClient", "rtcclass  exitRtc ");
        CCBarLeyManager.getInstance().handsDown(new CCBarLeyCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                ELog.d("ClassRtcClient", "handsDown onSuccess");

            }

            @Override
            public void onFailure(String s) {
                ELog.d("ClassRtcClient", "handsDown " + s);
            }

        });

        CCAtlasClient.getInstance().unPublish(new CCAtlasCallBack<Void>() {
            @Override
            public void onSuccess(Void o) {
                ELog.d("ClassRtcClient", "rtcclass  unPublish  onSuccess");
            }


            @Override
            public void onFailure(int i, String s) {
                ELog.d("ClassRtcClient", "rtcclass  unPublish  onFailure");


            }
        });


        CCAtlasClient.getInstance().stopPreview();

        CCAtlasClient.getInstance().changeToDefaultRole(new CCAtlasCallBack() {
            @Override
            public void onSuccess(Object o) {
                ELog.d("ClassRtcClient", "changeToDefaultRole onSuccess");
            }

            @Override
            public void onFailure(int i, String s) {
                ELog.d("ClassRtcClient", "changeToDefaultRole " + s);

            }
        });

        return true;
    }

    /**
     * Index 1 gives 480 and 2 gives 720. Any other value, including 0, falls back to 360.
     */
    public int resolutionHeight(int resolution) {
        int mSelectedResolution = 360;
        if (resolution == 1) {
            mSelectedResolution = 480;
        } else if (resolution == 2) {
            mSelectedResolution = 720;
        }
        return mSelectedResolution;
    }

    public void switchCamera2() {
        CCAtlasClient.getInstance().switchCamera();
    }

    /**
     * Reached from HandsUpCallback once the hand is raised. It remembers context and type for
     * onServerPublishSuc and sets pendingMediaState so the video state is applied after the server
     * confirms publishing. It then starts the preview and publishes. A publish failure goes to
     * handlePublishFailed; success is only logged, and handing over the view waits for
     * onServerPublishSuc.
     */
    public void startPreview(Context context, BaseRtcClient.RtcConnectType type) {
        ELog.d("ClassRtcClient", "startPreview  type = " + type);
        contextRef = new WeakReference<Context>(context);
        this.connectType = type;
        
        pendingMediaState = true;

        CCAtlasClient.getInstance().setLocalVideoMirror(false);
        // setAppOrientation receives true for every orientation except landscape.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        CCAtlasClient.getInstance().setAppOrientation(!isLandscape);
        previewView = CCAtlasClient.getInstance().startPreview2(context, 2);
        CCAtlasClient.getInstance().publish(new CCAtlasCallBack<Void>() {
            @Override
            public void onSuccess(Void o) {
                ELog.d("ClassRtcClient", "call publish  onSuccess");
            }


            @Override
            public void onFailure(int i, String s) {
                ELog.e("ClassRtcClient", "publish  onFailure  i = " + i + "   s = " + s);

                handlePublishFailed();
            }
        });

    }

    public void setVideoMuted(boolean videoMuted) {
        if (videoMuted) {
            CCAtlasClient.getInstance().disableVideo(true);
        } else {
            CCAtlasClient.getInstance().enableVideo(true);
        }
    }

    @Override
    public void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo ccStreamSoundLevelInfo) {

    }

    @Override
    public void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> list) {

    }

    @Override
    public void onPublishQuality(CCStreamQuality ccStreamQuality) {

    }

    @Override
    public void onPlayQuality(String s, CCStreamQuality ccStreamQuality) {

    }

    /**
     * Forwards the atlas audio event with its three arguments unchanged when a listener is set.
     */
    @Override
    public void onAudio(String s, boolean b, boolean b1) {
        if (listener != null) {
            listener.onAudio(s, b, b1);
        }

    }

    @Override
    public void onVideo(String s, boolean b, boolean b1) {
        if (listener != null) {
            listener.onVideo(s, b, b1);
        }

    }

    @Override
    public void onScreenShare(String s, boolean b) {

    }

    @Override
    public void onCameraAngle(String s, String s1) {

    }

    /**
     * 回调观众下麦
     */
    @Override
    public void onStudentDownMai() {
    }

    /**
     * The connection callbacks below do nothing or only log, except onReconnectFailed.
     */
    @Override
    public void onConnect() {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onReconnect() {

    }

    @Override
    public void onTryToConnection() {
        ELog.d("ClassRtcClient", "class callback: onTryToConnection");

    }

    @Override
    public void onServerConnected() {
        ELog.d("ClassRtcClient", "onServerConnected");
    }

    @Override
    public void onDisconnect() {
        ELog.d("ClassRtcClient", "class rtc onDisconnect");
    }

    @Override
    public void onDisconnect(int i) {
        ELog.d("ClassRtcClient", "class rtc onDisconnect:" + i);
    }

    /**
     * The only connection event passed to the listener, reported as onDisconnect.
     */
    @Override
    public void onReconnectFailed() {
        ELog.d("ClassRtcClient", "class onReconnectFailed");
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    @Override
    public void onStartRouteOptimization() {

    }

    @Override
    public void onStopRouteOptimization() {

    }

    @Override
    public void onRouteOptimizationError(String s) {

    }

    @Override
    public void onServerReconnect() {

    }

    @Override
    public void onServerInitSuccess() {
        ELog.d("ClassRtcClient", "onServerInitSuccess");
    }

    /**
     * An init failure is reported as onStreamReady, the same signal sent when going on stage is
     * rolled back.
     */
    @Override
    public void onServerInitFail() {
        ELog.e("ClassRtcClient", "onServerInitFail");
        if(listener != null){
            listener.onStreamReady();
        }
    }

    @Override
    public void onStreamError() {
        ELog.e("ClassRtcClient", "onStreamError");
        if(listener != null){
            listener.onStreamError();
        }

    }

    @Override
    public void onServerDisconnected() {
        ELog.e("ClassRtcClient", "onServerDisconnected");
        if(listener != null){
            listener.onServerDisconnected();
        }
    }

    /**
     * Runs when the server confirms publishing. Without a live context or a preview view, it rolls
     * back like onServerPublishFail and returns. Otherwise it hands the preview to the listener
     * inside a new HDMediaView, applies the pending video state and then reports
     * onServerPublishSuc.
     */
    @Override
    public void onServerPublishSuc() {

        ELog.d("ClassRtcClient", "onServerPublishSuc");
        // contextRef stays null until startPreview runs, so a confirmation with no preview counts
        // as a failure.
        if (contextRef == null || contextRef.get() == null|| previewView == null) {
            handlePublishFailed();
            if (listener != null) {
                listener.onServerPublishFail();
            }
            return;
        }
        Context context = contextRef.get();
        if(listener != null && context != null){
            HDMediaView mediaView = new HDMediaView(context);
            // An Android View can have only one parent, and addView throws IllegalStateException
            // if the view is still attached. The preview is therefore detached from any earlier
            // container first.
            if (previewView.getParent() instanceof ViewGroup) {
                ((ViewGroup) previewView.getParent()).removeView(previewView);
            }
            mediaView.addView(previewView);
            listener.onVideoViewReady(mediaView);
        }
        
        // Applied once per startPreview, because the flag is cleared first. A repeated
        // confirmation leaves video untouched.
        if(pendingMediaState){
            pendingMediaState = false;
            ELog.d("ClassRtcClient", "set class video and audio state-->" + connectType);
            if(connectType == BaseRtcClient.RtcConnectType.AUDIOVIDEO) {
                CCAtlasClient.getInstance().enableVideo(true);
            } else {
                CCAtlasClient.getInstance().disableVideo(true);
            }
        }
        // Sent after onVideoViewReady and the video change, so the listener sees the view first.
        if (listener != null) {
            listener.onServerPublishSuc();
        }
    }

    /**
     * The listener receives onStreamReady from handlePublishFailed, then onServerPublishFail.
     */
    @Override
    public void onServerPublishFail() {
        ELog.e("ClassRtcClient", "onServerPublishFail");
        handlePublishFailed();
        if (listener != null) {
            listener.onServerPublishFail();
        }
    }

    @Override
    public void onStreamAllowSub(SubscribeRemoteStream stream) {
        ELog.d("ClassRtcClient", "onStreamAllowSub  getRole=" + CCAtlasClient.getInstance().getRole() + (stream != null ? stream.getUserId() : ""));
        // The stream is forwarded only while the atlas client's role is 7 or 1; for any other role
        // it is dropped.
        if (CCAtlasClient.getInstance().getRole() == 7 || CCAtlasClient.getInstance().getRole() == 1) {
            ELog.d("ClassRtcClient", "onStreamAllowSub  userid = " + stream.getUserId());
            if (listener != null) {
                listener.onStreamAllowSub(stream);
            }
        }
    }

    @Override
    public void onStreamRemoved(SubscribeRemoteStream stream) {
        // Only the user id is forwarded, whereas onStreamAllowSub passes the whole stream.
        ELog.d("ClassRtcClient", "onStreamRemoved" + "  userid = " + stream.getUserId());
        if (listener != null) {
            listener.onStreamRemoved(stream.getUserId());
        }
    }

    @Override
    public void onReloadPreview() {

    }
}
