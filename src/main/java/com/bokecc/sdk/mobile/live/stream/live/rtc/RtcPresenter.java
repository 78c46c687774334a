/*
 * Sits between the signaling channel and a BaseRtcClient, building the client for the chosen
 * engine and relaying messages in both directions. Incoming speak messages, speak events and
 * remote candidates are handed to the current client. Local ICE candidates and session
 * descriptions are wrapped into JSON envelopes and emitted as speak_message. Client callbacks such
 * as ready, failed, stopped and the quality reports are passed on to the registered
 * RtcEventListener. Callers set renders and then call updateAllowSpeakStatus or startRtcConnect
 * before using the methods that reach the client without a null check.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.view.View;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.stream.bean.CCStreamQuality;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class RtcPresenter implements RtcController{

    /**
     * 热修复补丁重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 主流引擎（WebRTC）
     */
    public static final int ENGINE_TYPE_DEFAULT = 0;

    /**
     * 备用引擎
     */
    public static final int ENGINE_TYPE_ALTERNATE = 1;


    /**
     * Channel that sendIceCandidate and sendSessionDescription emit their speak_message envelopes
     * on.
     */
    private InteractionManager signalingChannel;
    /**
     * Current engine client; it is null until updateAllowSpeakStatus first runs with engine type 0
     * or 1, and each such call replaces it.
     */
    private BaseRtcClient rtcClient;
    private RtcEventListener listener;
    private CCRTCRender localRender;
    private CCRTCRender remoteRender;
    private final String logTag = RtcPresenter.class.getSimpleName();
    /**
     * Together with engineType, holds the last values given to updateAllowSpeakStatus;
     * startRtcConnect reuses them when no client exists, so before any call they mean no
     * permission and the WebRTC engine.
     */
    private boolean allowSpeak;
    private int engineType = ENGINE_TYPE_DEFAULT;
    /**
     * Set only by startRtcConnect; sendSessionDescription copies its type into every offer
     * envelope.
     */
    private BaseRtcClient.RtcConnectType connectType;
    private Viewer viewer;
    private Context context;

    /**
     * Stores collaborators only; no client exists until updateAllowSpeakStatus or startRtcConnect
     * runs.
     */
    public RtcPresenter(Context appContext,InteractionManager signalingChannel,Viewer viewer) {
        this.context = appContext;
        this.signalingChannel = signalingChannel;
        this.viewer = viewer;
    }

    /**
     * 注册通道 - 初始化实例对象
     */
    public void updateAllowSpeakStatus(boolean isAllowSpeak, int engineType) {
        // Most methods start like this: a loaded hot-fix patch may take the call, and when
        // PatchProxy reports it handled, the method returns without running its own body.
        if (PatchProxy.proxy(new Object[]{new Byte(isAllowSpeak ? (byte) 1 : (byte) 0), new Integer(engineType)}, this,
                changeQuickRedirect, false, 1820, new Class[]{boolean.class, int.class}, void.class).isSupported) {
            return;
        }
        ELog.e(logTag,"rtcclient onUpdateAllowSpeakStatus 记录并初始化rtcclient实体类  "+ isAllowSpeak +"  "+engineType);
        ELog.i(logTag, "onUpdateAllowSpeakStatus isAllowSpeak:" + isAllowSpeak + ",engineType:" + engineType);
        // Every call builds a new client; the previous one is paused (released) before it is
        // dropped. Renders are read here, so setRenders must come first. Any value other than 0
        // or 1 keeps the previous client.
        if (rtcClient != null && (engineType == ENGINE_TYPE_DEFAULT || engineType == ENGINE_TYPE_ALTERNATE)) {
            rtcClient.pause();
        }
        if (engineType == ENGINE_TYPE_DEFAULT) {
            // The WebRTC client receives this presenter both as a constructor argument and through
            // setCallback, while the alternate client receives it only through setCallback.
            rtcClient = new WebRtcClient(context, this.localRender, this.remoteRender, this);
            rtcClient.setCallback(this);
        } else if (engineType == ENGINE_TYPE_ALTERNATE) {
            rtcClient = new PeerRtcClient(context, this.localRender, this.remoteRender);
            rtcClient.setCallback(this);
        }
        //此处记录
        this.engineType = engineType;
        this.allowSpeak = isAllowSpeak;
        //沒有权限澄清释放
        if (!isAllowSpeak) {
            rtcClient.pause();
        }
    }

    /**
     * 启动连麦
     */
    public void startRtcConnect(BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 1825,
                new Class[]{BaseRtcClient.RtcConnectType.class}, void.class).isSupported) {
            return;
        }
        // With no client yet, one is built from the last recorded permission and engine, so a
        // client built here while allowSpeak is false is paused before connect runs.
        if (rtcClient == null) {
            updateAllowSpeakStatus(allowSpeak, engineType);
        }
        ELog.i(logTag, "startRtcConnect:" + connectType.getType());
        // Stored before connect so that any later sendSessionDescription call can copy its type.
        this.connectType = connectType;
        rtcClient.connect(connectType);
    }

    public void onSpeakMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 1823, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Expects a JSON object with string fields event and data, for example
        // {"event":"e","data":"d"} passes e and d to the client; bad JSON or a missing field
        // raises JSONException, which is logged and the message is dropped.
        try {
            JSONObject jsonObject = new JSONObject(message);
            String event = jsonObject.getString("event");
            String data = jsonObject.getString("data");
            rtcClient.handleSpeakMessage(event, data);
        } catch (JSONException e) {
            ELog.e(logTag, "onSpeakMessage:" + e.toString());
        }
    }

    @Override
    public void sendIceCandidate(IceCandidate candidate,String msgToid) {
        if (PatchProxy.proxy(new Object[]{candidate, msgToid}, this, changeQuickRedirect, false, 1828,
                new Class[]{IceCandidate.class, String.class}, void.class).isSupported) {
            return;
        }
        ELog.e(logTag,"rtcclient发送pushr  onWebrtcSendIceCandidate   SPEAK_MESSAGE");
        try {
            // The candidate goes into its own object, which is then embedded as a string in the
            // envelope's data field, so receivers parse JSON twice.
            JSONObject dataJson = new JSONObject();
            dataJson.put("candidate", candidate.sdp);
            dataJson.put("sdpMid", candidate.sdpMid);
            dataJson.put("sdpMLineIndex", candidate.sdpMLineIndex);

            JSONObject json = new JSONObject();
            json.put("fromname", viewer.getName());
            json.put("fromid", viewer.getId());
            // The sender role is fixed as student; the viewer's name and id identify the sender
            // and msgToid the single recipient.
            json.put("fromrole", "student");
            json.put("toid", msgToid);
            json.put("event", "");
            json.put("data", dataJson.toString());
            // The whole envelope travels as one string argument of the speak_message event.
            signalingChannel.emit("speak_message", new Object[]{json.toString()});
        } catch (JSONException e) {
            ELog.e(logTag, "onWebrtcSendIceCandidate:" + e.toString());
        }
    }

    @Override
    public void sendSessionDescription(SessionDescription sdp, String msgToid) {
        if (PatchProxy.proxy(new Object[]{sdp, msgToid}, this, changeQuickRedirect, false, 1829,
                new Class[]{SessionDescription.class, String.class}, void.class).isSupported) {
            return;
        }
        ELog.e(logTag,"rtcclient发送pushr  onWebrtcSendSdp   SPEAK_MESSAGE");
        try {
            JSONObject dataJson = new JSONObject();
            // canonicalForm yields the lowercase SDP type such as offer or answer, while the
            // envelope's event field is always offer.
            dataJson.put("type",sdp.type.canonicalForm());
            dataJson.put("sdp", sdp.description);

            JSONObject json = new JSONObject();
            json.put("fromname", viewer.getName());
            json.put("fromid", viewer.getId());
            json.put("fromrole", "student");
            json.put("toid", msgToid);
            json.put("event", "offer");
            // Relies on startRtcConnect having set connectType.
            json.put("type", connectType.getType());
            json.put("data", dataJson.toString());
            signalingChannel.emit("speak_message", new Object[]{json.toString()});
        } catch (JSONException e) {
            ELog.e(logTag, "onWebrtcSendSdp:" + e.toString());
        }
    }

    @Override
    public void onRtcStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1833, new Class[0], void.class).isSupported) {
            return;
        }
        // Like the other forwarded callbacks here, the event is dropped when no listener has been
        // set.
        if (listener != null) {
            listener.onRtcStarted();
        }
    }

    @Override
    public void onLocalViewReady(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1835, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Resumes the client, which updateAllowSpeakStatus may have paused, before telling the
        // listener the local view exists.
        if (rtcClient != null) {
            rtcClient.resume();
        }
        if (listener != null) {
            listener.onLocalViewReady(view);
        }
    }

    @Override
    public void onRemoteViewReady(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1834, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onRemoteViewReady(view);
        }
    }

    @Override
    public void onRtcReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1836, new Class[0], void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onRtcReady();
        }
    }

    @Override
    public void onRtcFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1830, new Class[0], void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onRtcFailed();
        }
    }

    @Override
    public void onRtcStopped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1831, new Class[0], void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onRtcStopped();
        }
    }

    @Override
    public void onRtcClosed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1832, new Class[0], void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onRtcClosed();
        }
    }

    /**
     * Replacing renders leaves an already built client unchanged; only the next client built by
     * updateAllowSpeakStatus receives them.
     */
    public void setRenders(CCRTCRender localRender, CCRTCRender remoteRender) {
        this.localRender = localRender;
        this.remoteRender = remoteRender;
    }

    public void setListener(RtcEventListener listener) {
        this.listener = listener;
    }

    /**
     * 断开连麦
     */
    public void onSpeakDisconnect(String fromUserId) {
        if (PatchProxy.proxy(new Object[]{fromUserId}, this, changeQuickRedirect, false, 1824, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        ELog.i(logTag, "onSpeakDisconnect:" + fromUserId);
        // Unlike dispatchSpeakEvent, resumeRtc and handleRemoteCandidates, this tolerates a
        // missing client.
        if (rtcClient != null) {
            rtcClient.disconnect(fromUserId);
        }
    }

    public void dispatchSpeakEvent(String event, String extend) {
        if (PatchProxy.proxy(new Object[]{event, extend}, this, changeQuickRedirect, false, 1822,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Needs an existing client, since there is no null check here.
        rtcClient.handleSpeakEvent(event, extend);
    }

    public void pauseRtc() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1826, new Class[0], void.class).isSupported) {
            return;
        }
        if (rtcClient != null) {
            rtcClient.pause();
        }
    }

    public void resumeRtc() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1827, new Class[0], void.class).isSupported) {
            return;
        }
        // Needs an existing client, since there is no null check here, unlike pauseRtc.
        rtcClient.resume();
    }

    public void handleRemoteCandidates(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 1821, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Passes the raw message to the client unparsed; a client must already exist.
        rtcClient.handleRemoteCandidates(msg);
    }

    @Override
    public void onPlayQuality(String userId, CCStreamQuality quality) {
        if (PatchProxy.proxy(new Object[]{userId, quality}, this, changeQuickRedirect, false, 1838,
                new Class[]{String.class, CCStreamQuality.class}, void.class).isSupported) {
            return;
        }
        if (listener != null) {
            // Play quality is reported per user id, whereas publish quality below carries no user.
            listener.onPlayQuality(userId, quality);
        }
    }

    @Override
    public void onPublishQuality(CCStreamQuality quality) {
        if (PatchProxy.proxy(new Object[]{quality}, this, changeQuickRedirect, false, 1837,
                new Class[]{CCStreamQuality.class}, void.class).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onPublishQuality(quality);
        }
    }
}
