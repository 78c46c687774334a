// Stand-in for the live SDK's stream layer (vendor AAR, not served): the measured quality of a stream.
package com.bokecc.stream.bean;

public class CCStreamQuality {
    private int quality;

    public int getQuality() {
        return quality;
    }
}
