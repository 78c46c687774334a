// Stand-in for the live SDK (vendor AAR, not served): what a document view of the app's own needs to load the room's courseware.
package com.bokecc.sdk.mobile.live.doc;

public class DocBusinessInfo {
    private final String userId;
    private final String roomId;
    private final String liveId;
    private final String viewerId;
    private final String recordId;
    private final String liveType;
    private final String docPath;
    private final String token;
    /** "2" for pages fitted to the width, "1" otherwise. */
    private final String fitWidth;

    public DocBusinessInfo(String userId, String roomId, String liveId, String viewerId, String recordId, String liveType,
                           String docPath, String token, String fitWidth) {
        this.userId = userId;
        this.roomId = roomId;
        this.liveId = liveId;
        this.viewerId = viewerId;
        this.recordId = recordId;
        this.liveType = liveType;
        this.docPath = docPath;
        this.token = token;
        this.fitWidth = fitWidth;
    }
}
