// Stand-in for the live SDK (vendor AAR, not served): on which thread an event-bus subscriber runs.
package com.bokecc.sdk.mobile.live.common.eventbus;

public enum ThreadMode {
    POSTING, MAIN
}
