// Stand-in for the live SDK (vendor AAR, not served): the addresses of the courseware page and of watermarked page images.
package com.bokecc.sdk.mobile.live.common.util;

import com.bokecc.sdk.mobile.live.common.other.DisplayPageUrls;
import com.bokecc.sdk.mobile.live.request.ApiUrls;

public final class DocUtils {
    private DocUtils() {
    }

    public static String getLiveDocUrl(int liveType, String docPath, String token, String userId, String roomId, int displayMode) {
        return DisplayPageUrls.httpDisplayUrl + displayMode + "&roomId=" + roomId + "&userId=" + userId;
    }

    public static String getLiveImageWaterUrl(int sign, String token, String userId, String docId, int pageIndex, String roomId) {
        return String.format(ApiUrls.LIVE_WATERMARK_URL, roomId, userId, token, sign, docId, pageIndex);
    }
}
