// Stand-in for the live SDK (vendor AAR, not served): where the play urls are asked for; a retry goes to the backup host.
package com.bokecc.sdk.mobile.live.pojo;

import com.bokecc.sdk.mobile.live.request.ApiUrls;

public class CCUrlConstants {
    private static final String PLAY_HOST = "https://live-api.example";

    public String getLivePlayUrl(int retryCount) {
        return (retryCount % 2 == 0 ? PLAY_HOST : ApiUrls.VIEW_B_HOST) + ApiUrls.LIVE_PLAY_PATH;
    }
}
