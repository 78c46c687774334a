// Stand-in for the live SDK (vendor AAR, not served): courseware events as the room handler parses them.
package com.bokecc.sdk.mobile.live.core.session.listener;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;

public interface TemplateListener {
    void onDraw(String draw);

    void onPageChange(PageInfo pageInfo);

    void onAnimationChange(String animation);
}
