/*
 * Finishes the login chain once the digest request answers. On success it copies the login info
 * held by the JoinCallback, plus the digest response, into the shared CCLiveManager, stores the
 * session key, user id and room id, and logs timing stats. It then tells the login listener and,
 * when custom emoji are enabled, loads them. On failure it logs the error and gives the listener a
 * LOGIN_FAILED exception carrying the server message. Everything it writes lives on the manager it
 * reaches through joinCallback.loginCallback.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.chat.ChatEmojiManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;

import org.json.JSONObject;

/*
 *   Digest接口请求回调，保存房间配置并回调登录成功
 */
public class DigestCallback implements ResponseCallback<LiveDigestInfo> {

    /**
     * Link back to the join step; its loginInfo and loginCallback give access to the login
     * response, the manager and the listener.
     */
    final JoinCallback joinCallback;

    DigestCallback(JoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void onSuccess(LiveDigestInfo response) {
        // When the PatchProxy call reports the call as supported, the method returns at once and
        // none of the steps below run.
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1072, new Class[]{LiveDigestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "4-1/CCDigestRequest/onSuccess?response");
        CCLoginInfo loginInfo = joinCallback.loginInfo;
        joinCallback.loginCallback.manager.liveDigestInfo = response;
        // The bean is only built when none exists, so a bean from an earlier login on the same
        // manager is kept rather than rebuilt from the new response.
        if(joinCallback.loginCallback.manager.liveDigestBean == null){
            joinCallback.loginCallback.manager.liveDigestBean = new LiveDigestBean(joinCallback.loginCallback.manager.liveDigestInfo);
        }
        joinCallback.loginCallback.manager.roomInfo = loginInfo.getRoomInfo();
        joinCallback.loginCallback.manager.templateInfo = loginInfo.getTemplateInfo();
        joinCallback.loginCallback.manager.liveInfo = loginInfo.getLiveInfo();
        joinCallback.loginCallback.manager.viewer = loginInfo.getViewer();
        joinCallback.loginCallback.manager.liveToken = loginInfo.getPusherUrl();
        joinCallback.loginCallback.manager.backupUrl = loginInfo.getBackupPusherUrl();
        // The current URL starts on the primary pusher URL, while backupUrl is kept aside
        // unchanged.
        joinCallback.loginCallback.manager.currentUrl = joinCallback.loginCallback.manager.liveToken;
        joinCallback.loginCallback.manager.docPath = loginInfo.getFileProcess();
        joinCallback.loginCallback.manager.liveType = loginInfo.getWaterMark();
        joinCallback.loginCallback.manager.publishInfo = loginInfo.getPublishInfo();
        joinCallback.loginCallback.manager.announcement = loginInfo.getAnnouncement();
        joinCallback.loginCallback.manager.videoLogo = loginInfo.getVideoLogo();
        joinCallback.loginCallback.manager.lotteryAction = null;
        // LoginRequestCallback checked the viewer for null before the join, so this key read holds
        // for the login info passed down the chain.
        joinCallback.loginCallback.manager.token = loginInfo.getViewer().getKey();

        if (joinCallback.loginCallback.manager.liveDigestInfo != null && joinCallback.loginCallback.manager.liveDigestInfo.getRoom() != null && joinCallback.loginCallback.manager.liveDigestInfo.getRoom().getSettings() != null && joinCallback.loginCallback.manager.liveDigestInfo.getRoom().getSettings().getInteraction() != null) {
            joinCallback.loginCallback.manager.interactionConfigure = joinCallback.loginCallback.manager.liveDigestInfo.getRoom().getSettings().getInteraction();
        }
        // When the digest has no interaction settings and no earlier value exists, an empty-JSON
        // configure is used so later readers get a non-null object; an earlier value is otherwise
        // left in place.
        if(joinCallback.loginCallback.manager.interactionConfigure == null){
            joinCallback.loginCallback.manager.interactionConfigure = new InteractionConfigure(new JSONObject());
        }
        // Saved so the session key, user id and room id can be read back later through SPUtil.
        SPUtil.getInstance().put("sessionId", joinCallback.loginCallback.manager.token);
        SPUtil.getInstance().put("userId", joinCallback.loginCallback.manager.userId);
        SPUtil.getInstance().put("roomId", joinCallback.loginCallback.manager.roomId);

        ELog.logi(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "5-1/CCDigestRequest/onSuccess?response");
        // 统计信息
        long time = System.currentTimeMillis() - joinCallback.loginCallback.manager.connectStartTime;
        // Elapsed login time is measured from connectStartTime and logged with status 200; for
        // example, a start of 1000 and a now of 3500 gives 2500 ms.
        LiveLogUtil.log(0, joinCallback.loginCallback.manager.roomId, joinCallback.loginCallback.manager.userId, joinCallback.loginCallback.manager.viewer.getId(), 200, time, "success", joinCallback.loginCallback.manager.token);
        // A missing roomInfo is logged with an empty id instead of failing.
        LiveLogUtil.log(0, joinCallback.loginCallback.manager.roomInfo == null ? "" : joinCallback.loginCallback.manager.roomInfo.getId(), joinCallback.loginCallback.manager.userId, joinCallback.loginCallback.manager.viewer.getId());

        // 登录成功回调
        joinCallback.loginCallback.listener.onLogin(joinCallback.loginCallback.manager.templateInfo, joinCallback.loginCallback.manager.viewer,
                joinCallback.loginCallback.manager.roomInfo, joinCallback.loginCallback.manager.publishInfo);
        // 加载自定义表情
        if (joinCallback.loginCallback.manager.isOpenCustomEmoji()) {
            // Configure runs before load, handing the emoji loader this login's token, user and
            // room.
            ChatEmojiManager.getInstance().configure(joinCallback.loginCallback.manager.token, joinCallback.loginCallback.manager.userId, joinCallback.loginCallback.manager.roomId);
            ChatEmojiManager.getInstance().load();
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{statusCode, errorMsg}, this, changeQuickRedirect, false, 1073, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "4-2/CCDigestRequest/onFailure?errorCode=" + statusCode + "&errorMsg=" + errorMsg);
        // Failure is logged with status 400 whatever the server code, and the listener gets
        // LOGIN_FAILED with the raw message.
        LiveLogUtil.log(0,  joinCallback.loginCallback.manager.roomId,  joinCallback.loginCallback.manager.userId, 400, errorMsg);
        joinCallback.loginCallback.listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, errorMsg));
    }

    /**
     * Consulted by each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
