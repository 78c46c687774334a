// Stand-in for the live SDK's player layer (vendor AAR, not served): what a player reports to the stream.
package com.bokecc.stream.ali;

public interface CCPlayerListener {
    void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status);

    void onPlayerError(CCBasePlayer.CCPlayerError error, String message);

    void onVideoSizeChanged(int width, int height);
}
