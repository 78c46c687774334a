// Stand-in for the live SDK's player layer (vendor AAR, not served): the video size the Aliyun player found (the frameless player finds none).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerVideoSizeListener implements IPlayer.OnVideoSizeChangedListener {
    CCAliPlayerVideoSizeListener(CCAliPlayer player) {
    }
}
