// Stand-in for the live SDK (vendor AAR, not served): the line and quality a viewer switches to.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineParams {
    private int lineNum;
    private int quality;

    public LiveLineParams(int lineNum) {
        this.lineNum = lineNum;
    }

    public int getLineNum() {
        return lineNum;
    }

    public int getQuality() {
        return quality;
    }
}
