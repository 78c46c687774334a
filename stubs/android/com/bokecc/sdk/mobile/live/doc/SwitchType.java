// Stand-in for the live SDK (vendor AAR, not served): how the viewer may turn courseware pages.
package com.bokecc.sdk.mobile.live.doc;

public enum SwitchType {
    NORMAL_MODE, FREE_MODE
}
