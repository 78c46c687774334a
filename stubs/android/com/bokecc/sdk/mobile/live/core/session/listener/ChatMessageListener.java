// Stand-in for the live SDK (vendor AAR, not served): chat-related room events the engine acts on.
package com.bokecc.sdk.mobile.live.core.session.listener;

import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;

public interface ChatMessageListener {
    void onBanChatBroadcast(BanChatBroadcast broadcast);

    void onUpdateAllowSpeakStatus(boolean isAllowSpeak, int engineType);
}
