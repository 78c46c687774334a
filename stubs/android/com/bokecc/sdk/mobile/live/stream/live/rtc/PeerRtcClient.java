// Stand-in for the live SDK (vendor AAR, not served): the third-party (Agora) call-in client (see BaseRtcClient).
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;

public class PeerRtcClient extends BaseRtcClient {
    public PeerRtcClient(Context context, CCRTCRender localRender, CCRTCRender remoteRender) {
    }
}
