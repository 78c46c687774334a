// Stand-in for the live SDK (vendor AAR, not served): what a document view of the app's own needs to load the room's courseware.
package com.bokecc.sdk.mobile.live.doc;

public class DocBusinessInfo {
    public DocBusinessInfo(String userId, String roomId, String liveId, String viewerId, String recordId, String liveType,
                           String docPath, String token, String fitWidth) {
    }
}
