/*
 * PopupWindow subclass that adds no behaviour; its two constructors pass straight to the matching
 * PopupWindow constructors.
 */
package com.tellenix.ixbebex.live.replay.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PlainPopupWindow extends PopupWindow {
    public PlainPopupWindow(Context context) {
        super(context);
    }

    public PlainPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
