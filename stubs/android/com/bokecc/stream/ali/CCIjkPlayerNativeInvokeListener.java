// Stand-in for the live SDK's player layer (vendor AAR, not served): native calls of the ijk player (reconnects, which it allows).
package com.bokecc.stream.ali;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class CCIjkPlayerNativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {
    CCIjkPlayerNativeInvokeListener(CCIjkPlayer player) {
    }

    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        return true;
    }
}
