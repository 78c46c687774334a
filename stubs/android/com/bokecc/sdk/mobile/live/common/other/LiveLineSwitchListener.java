// Stand-in for the live SDK (vendor AAR, not served): the result of a line switch.
package com.bokecc.sdk.mobile.live.common.other;

public interface LiveLineSwitchListener {
    void onChangeLine(int result, int quality, int line);
}
