// Stand-in for the live SDK (vendor AAR, not served): courseware events of the room socket.
package com.bokecc.sdk.mobile.live.core.session.listener;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;

public interface PageEventListener {
    void onChangePage(PageInfo pageInfo);

    void onCacheAndDraw(String json);

    void onAnimationChange(String json);
}
