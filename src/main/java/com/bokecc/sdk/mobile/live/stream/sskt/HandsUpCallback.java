/*
 * Second step of the talker chain. On hands-up success it calls the client's startPreview with the
 * context and connect type stored in the ChangeToTalkerCallback parent. On failure it requests the
 * default role and then calls the listener's onStreamReady without waiting for that role change.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sskt.base.CCAtlasClient;
import com.example.ccbarleylibrary.CCBarLeyCallBack;

public class HandsUpCallback implements CCBarLeyCallBack<Void> {

    final ChangeToTalkerCallback parent;

    HandsUpCallback(ChangeToTalkerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Void data) {
        ELog.d("ClassRtcClient", "handsup  onSuccess");
        parent.client.startPreview(parent.context, parent.connectType);
    }

    @Override
    public void onFailure(String s) {
        ELog.e("ClassRtcClient", "handsup  onFailure  s = " + s);
        CCAtlasClient.getInstance().changeToDefaultRole(new ChangeToDefaultRoleCallback(this));
        if(parent.client.listener != null){
            parent.client.listener.onStreamReady();
        }
    }
}
