/*
 * First step of the talker chain started by ClassRtcClient.changeToTalker2. Once the atlas client
 * accepts the talker role, it sends a hands-up request through CCBarLeyManager with a
 * HandsUpCallback. That callback reads this object's client, context and connect type to start the
 * preview. If the role change fails, the client's listener gets onStreamReady instead.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import android.content.Context;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.example.ccbarleylibrary.CCBarLeyManager;

public class ChangeToTalkerCallback implements CCAtlasCallBack {

    /**
     * Package-private fields, read by HandsUpCallback rather than here.
     */
    final ClassRtcClient client;
    final Context context;
    final BaseRtcClient.RtcConnectType connectType;

    ChangeToTalkerCallback(ClassRtcClient client, Context context, BaseRtcClient.RtcConnectType connectType) {
        this.client = client;
        this.context = context;
        this.connectType = connectType;
    }

    @Override
    public void onSuccess(Object o) {
        ELog.d("ClassRtcClient", "changeToTalker  onSuccess");
        CCBarLeyManager.getInstance().handsup(new HandsUpCallback(this));
    }

    @Override
    public void onFailure(int i, String s) {
        ELog.e("ClassRtcClient", "changeToTalker  onFailure  s = " + s + "  i " + i);
        if(client.listener != null){
            client.listener.onStreamReady();
        }
    }
}
