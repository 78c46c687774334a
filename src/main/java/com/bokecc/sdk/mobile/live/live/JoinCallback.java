/*
 * Runs after the stream manager's join finishes. A join error is logged and reported to the login
 * listener as LOGIN_FAILED. A successful join starts the digest step by building a
 * LiveDigestRequest whose DigestCallback receives this object. It keeps the LoginRequestCallback,
 * which supplies the manager and listener, and the login info that DigestCallback later copies
 * into the manager.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;

/*
 *   当joined后执行Digest接口请求
 */
public class JoinCallback implements BaseCallback<Object> {

    final LoginRequestCallback loginCallback;

    /**
     * Login response, passed on unchanged for DigestCallback to read.
     */
    final CCLoginInfo loginInfo;

    JoinCallback(LoginRequestCallback loginCallback, CCLoginInfo loginInfo) {
        this.loginCallback = loginCallback;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onError(String error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1070, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "3-2/join/onError?error=" + error);
        LiveLogUtil.log(0, loginCallback.manager.roomId, loginCallback.manager.userId, 400, error);
        // 加入房间失败回调
        loginCallback.listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, error));
    }

    @Override
    public void onSuccess(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1071, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "3-1/join/onSuccess?msg");
        // 请求Digest接口
        String appKey = loginInfo.getViewer().getKey();
        String appUserId = loginCallback.manager.userId;
        String roomId = loginCallback.manager.roomId;
        // 停止前一次请求
        if (loginCallback.manager.liveDigestRequest != null) {
            // Any earlier digest request is cancelled and cleared first, so only the newest
            // request stays on the manager.
            loginCallback.manager.liveDigestRequest.cancleRequest();
            loginCallback.manager.liveDigestRequest = null;
        }
        // The viewer key serves as the app key for the digest request, and the new request is kept
        // on the manager so a later join can cancel it.
        loginCallback.manager.liveDigestRequest = new LiveDigestRequest(appKey, appUserId, roomId, new DigestCallback(this));
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
