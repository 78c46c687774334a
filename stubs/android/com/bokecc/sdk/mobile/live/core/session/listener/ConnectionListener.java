// Stand-in for the live SDK (vendor AAR, not served): the state of the room socket's connection.
package com.bokecc.sdk.mobile.live.core.session.listener;

public interface ConnectionListener {
    void onConnecting();

    void onConnect();

    void onDisconnect();

    void onReconnecting();

    void onReconnect();

    void onReconnectFailed();
}
