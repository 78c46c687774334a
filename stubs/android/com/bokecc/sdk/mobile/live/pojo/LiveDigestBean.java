// Stand-in for the live SDK (vendor AAR, not served): the digest of the live room as the app may read it.
package com.bokecc.sdk.mobile.live.pojo;

import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;

public class LiveDigestBean {
    public LiveDigestBean(LiveDigestInfo info) {
    }
}
