/*
 * Base for replay side popups: a transparent PopupWindow that fills the screen height, is 35% of
 * the screen width, closes on outside touch and does not take focus. Subclasses call
 * setContentLayout and then find views through findViewById2. showAt anchors the popup to the
 * top-right corner.
 */
package com.tellenix.ixbebex.live.replay.popup;

import androidx.annotation.LayoutRes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tellenix.ixbebex.live.R;

public abstract class ReplayPopupWindow extends PopupWindow {

    private final Context context;

    public ReplayPopupWindow(Context context) {
        super(context);
        this.context = context;
        setAnimationStyle(R.style.Replay_Anim_popupWindow);
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int screenHeight = metric.heightPixels;

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Truncated to an int: on a 1080-pixel-wide screen this gives 378 pixels.
        setWidth((int) (metric.widthPixels * 0.35));
        setHeight(screenHeight);
        setOutsideTouchable(true);
        setFocusable(false);
    }

    protected View findViewById2(int id) {
        return getContentView().findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    protected void setContentLayout(@LayoutRes int layoutResId) {
        View view = View.inflate(getContext(), layoutResId, null);
        // A tap on the root view itself dismisses the popup; child views that handle their own
        // clicks are not affected.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
    }

    public void showAt(ViewGroup parent) {
        showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, 0,0);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }
}
