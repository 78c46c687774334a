/*
 * Starts the login chain once the login request answers. It checks the response, replaces the
 * manager's stream manager with one built for this login, and resets statistics and logs. It then
 * joins the stream with a JoinCallback that carries the chain on. Incomplete responses and request
 * failures reach the listener as LOGIN_FAILED exceptions. JoinCallback and DigestCallback later
 * share the manager and listener given here.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.stream.StreamManager;

/**
 * 登录请求回调
 */
public class LoginRequestCallback implements ResponseCallback<CCLoginInfo> {

    final CCLiveManager manager;

    final DWLiveLoginListener listener;

    LoginRequestCallback(CCLiveManager manager, DWLiveLoginListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(CCLoginInfo loginInfo) {
        if (PatchProxy.proxy(new Object[]{loginInfo}, this, changeQuickRedirect, false, 1068, new Class[]{CCLoginInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "2-1/CCLoginRequest/onSuccess?loginInfo");
        // Room info and viewer must be present, because later steps in this chain read them
        // without checking again.
        if (loginInfo == null
                || loginInfo.getRoomInfo() == null
                || loginInfo.getViewer() == null) {
            listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, "login info is incomplete"));
            return;
        }
        // Any stream manager from an earlier login is stopped and dropped before a new one is made
        // for this login.
        if (manager.streamManager != null) {
            manager.streamManager.stop();
            manager.streamManager = null;
        }
        manager.multiVoiceBean = loginInfo.getMultiplevoiceBean();
        String scSessionId = "";
        boolean isAnchor = false;
        // Without multi-voice data the session id stays empty and the user joins as non-anchor;
        // auth equal to 1 makes the user an anchor, which decides the kind of stream manager
        // created.
        if(manager.multiVoiceBean != null){
            scSessionId = manager.multiVoiceBean.getScSessionId();
            if(manager.multiVoiceBean.getAuth() == 1){
                isAnchor = true;
            }
        }
        // Lag retry is on only when the login info reports 0 for this setting.
        manager.playerLagRetry = loginInfo.getNoLivePlayerLagRetry() == 0;
        manager.streamManager = StreamManager.create(isAnchor);
        manager.streamManager.setRenderer(manager.rtcRenderer);
        // Statistics are released before being started again for the new viewer key, user, room
        // and viewer id.
        LiveStatisticsManager.getInstance().release();
        LiveStatisticsManager.getInstance().onLoginSuccess(loginInfo.getViewer().getKey(), manager.userId, manager.roomId, loginInfo.getViewer().getId());
        // Log failures are only printed, so they never stop the join below.
        try {
            LiveLogUtil.reset();
            LiveLogUtil.log(manager.roomId, "", "", "0", manager.token, manager.userId, loginInfo.getViewer().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager.streamManager.join(scSessionId, loginInfo.getViewer(), manager.userId, manager.roomId, loginInfo.getRoomInfo().getDelayTime(), manager.playerLagRetry, new JoinCallback(this, loginInfo));
    }


    @Override
    public void onFailure(int statusCode, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{statusCode, errorMsg}, this, changeQuickRedirect, false, 1069, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "2-2/CCLoginRequest/onFailure?errorCode=" + statusCode + "&errorMsg=" + errorMsg);
        // A status of -1 skips the stats log but still reaches the listener, and the message
        // carries the code; for example, "timeout" with 500 becomes "timeout(500)".
        if (statusCode != -1) {
            LiveLogUtil.log(0, manager.roomId, manager.userId, 400, errorMsg + "(" + statusCode + ")");
        }
        listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, errorMsg + "(" + statusCode + ")"));
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
