// Stand-in for the live SDK (vendor AAR, not served): room socket events that change the session (authorization, stream, kick-out,
// announcement, sign-in).
package com.bokecc.sdk.mobile.live.core.session.listener;

import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;

public interface SocketEventListener {
    void onAuthorized();

    void onKickOut(int type);

    void onPublishStream(DigestInfo digestInfo);

    void onEndStream(boolean isNormal, String message);

    void onStartPunch(PunchAction action);

    void onStopPunch(PunchAction action);

    void onNickNameChange(String nickname);

    void onBanStateChange(boolean isBan);

    void onAnnouncement(boolean isRemove, String announcement);

    void onEnterBigRoom();

    void onExitBigRoom();
}
