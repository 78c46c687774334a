// Stand-in for the live SDK (vendor AAR, not served): DWLiveReplayLoginListener, with only the members its callers use.
package com.bokecc.sdk.mobile.live.replay;

public interface DWLiveReplayLoginListener {
}
