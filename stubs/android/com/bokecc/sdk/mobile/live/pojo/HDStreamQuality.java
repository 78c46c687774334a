// Stand-in for the live SDK (vendor AAR, not served): the quality of a call-in stream.
package com.bokecc.sdk.mobile.live.pojo;

public class HDStreamQuality {
    public HDStreamQuality(int quality) {
    }
}
