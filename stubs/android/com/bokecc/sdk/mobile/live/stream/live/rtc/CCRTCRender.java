// Stand-in for the live SDK (vendor AAR, not served): the view a call-in stream is drawn into.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.widget.FrameLayout;

public class CCRTCRender extends FrameLayout {
    public CCRTCRender(Context context) {
        super(context);
    }
}
