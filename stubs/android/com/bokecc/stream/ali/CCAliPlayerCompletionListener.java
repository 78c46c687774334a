// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player reached the end (the frameless player never does).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerCompletionListener implements IPlayer.OnCompletionListener {
    CCAliPlayerCompletionListener(CCAliPlayer player) {
    }
}
