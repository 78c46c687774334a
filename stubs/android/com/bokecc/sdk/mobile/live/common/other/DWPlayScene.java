// Stand-in for the live SDK (vendor AAR, not served): where a document page is shown.
package com.bokecc.sdk.mobile.live.common.other;

public enum DWPlayScene {
    LIVE, REPLAY
}
