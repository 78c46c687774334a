// Stand-in for the live SDK's player layer (vendor AAR, not served): subtitles of the Aliyun player (live streams have none).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSubtitleListener implements IPlayer.OnSubtitleDisplayListener {
    CCAliPlayerSubtitleListener(CCAliPlayer player) {
    }
}
