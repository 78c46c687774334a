/*
 * Logs the result of asking the atlas client to return the user to the default role.
 * HandsUpCallback creates it with itself as parent after a hands-up request fails.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;

public class ChangeToDefaultRoleCallback implements CCAtlasCallBack {

    final HandsUpCallback parent;

    ChangeToDefaultRoleCallback(HandsUpCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        ELog.d("ClassRtcClient", "changeToDefaultRole  onSuccess");

    }

    @Override
    public void onFailure(int i, String s) {
        ELog.e("ClassRtcClient", "changeToDefaultRole  onFailure" + s);
    }
}
