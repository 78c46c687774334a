// Stand-in for the live SDK's player layer (vendor AAR, not served): buffering of the Aliyun player (the frameless player never buffers).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerLoadingListener implements IPlayer.OnLoadingStatusListener {
    CCAliPlayerLoadingListener(CCAliPlayer player) {
    }
}
