// Stand-in for the live SDK (vendor AAR, not served): stream bans and kick-outs as the room handler parses them.
package com.bokecc.sdk.mobile.live.core.session.listener;

public interface BanStreamListener {
    void onBanStateChanged(boolean isBan);

    void onKickOut(int type);
}
