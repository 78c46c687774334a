// Stand-in for the live SDK (vendor AAR, not served): the view the live video (and its logo) is shown in; no frames are drawn here.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HDMediaView extends FrameLayout {
    public HDMediaView(Context context) {
        super(context);
    }

    /** Lays the room's logo over the video: position 0..3 = top-left, top-right, bottom-left, bottom-right. */
    public void addLogo(String url, int position) {
        ImageView logo = new ImageView(getContext());
        int gravity = (position % 2 == 0 ? Gravity.START : Gravity.END) | (position < 2 ? Gravity.TOP : Gravity.BOTTOM);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        Glide.with(getContext()).load(url).into(logo);
    }
}
