// Stand-in for the live SDK's player layer (vendor AAR, not served): informational events of the Aliyun player (the frameless player sends none).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerInfoListener implements IPlayer.OnInfoListener {
    CCAliPlayerInfoListener(CCAliPlayer player) {
    }
}
