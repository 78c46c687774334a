// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player finished a seek (the frameless player reports none).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    CCAliPlayerSeekCompleteListener(CCAliPlayer player) {
    }
}
