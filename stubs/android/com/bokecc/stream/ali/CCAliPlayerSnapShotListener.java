// Stand-in for the live SDK's player layer (vendor AAR, not served): snapshots of the Aliyun player (not taken).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSnapShotListener implements IPlayer.OnSnapShotListener {
    private final CCAliPlayer player;

    CCAliPlayerSnapShotListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onSnapShot(android.graphics.Bitmap bitmap, int width, int height) {
    }
}
