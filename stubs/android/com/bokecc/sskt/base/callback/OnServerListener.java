// Stand-in for the interactive-class RTC SDK the live SDK links (not served): connection events of the interactive class.
package com.bokecc.sskt.base.callback;

public interface OnServerListener {
    void onConnect();

    void onReconnecting();

    void onReconnect();

    void onTryToConnection();

    void onServerConnected();

    void onDisconnect();

    void onDisconnect(int reason);

    void onReconnectFailed();

    void onStartRouteOptimization();

    void onStopRouteOptimization();

    void onRouteOptimizationError(String error);

    void onServerReconnect();

    void onServerInitSuccess();

    void onServerInitFail();

    void onServerDisconnected();

    void onServerPublishSuc();

    void onServerPublishFail();
}
