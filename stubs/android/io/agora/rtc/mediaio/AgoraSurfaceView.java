// Stand-in for the Agora RTC SDK (not served): the view a third-party call-in stream is drawn into.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.view.SurfaceView;

public class AgoraSurfaceView extends SurfaceView {
    public AgoraSurfaceView(Context context) {
        super(context);
    }
}
