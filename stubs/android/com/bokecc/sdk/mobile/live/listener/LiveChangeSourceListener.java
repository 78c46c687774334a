// Stand-in for the live SDK (vendor AAR, not served): the result of a line, quality or mode switch (0 done, -1 failed, -2 too soon).
package com.bokecc.sdk.mobile.live.listener;

public interface LiveChangeSourceListener {
    void onChange(int result);
}
