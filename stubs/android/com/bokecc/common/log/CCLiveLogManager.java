// Stand-in for the live SDK's log uploader (vendor AAR, not served). The vendor's log server cannot be
// had, so an upload is refused at once.
package com.bokecc.common.log;

public class CCLiveLogManager {
    private static final CCLiveLogManager INSTANCE = new CCLiveLogManager();

    public static CCLiveLogManager getInstance() {
        return INSTANCE;
    }

    public void reportLogInfo(String fileName, CCLogRequestCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(-1, "no log server");
        }
    }
}
