// Stand-in for the live SDK (vendor AAR, not served): chat bans and speak permission as the room handler parses them.
package com.bokecc.sdk.mobile.live.core.session.listener;

import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;

public interface BanChatListener {
    void onBanChatBroadcast(BanChatBroadcast broadcast);

    void onAllowSpeakInteraction(boolean allowSpeak, int thirdPartyProvider);
}
