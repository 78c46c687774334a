// Stand-in for the live SDK (vendor AAR, not served): where the document view is used.
package com.bokecc.sdk.mobile.live.doc;

public enum SceneType {
    LIVE, REPLAY
}
