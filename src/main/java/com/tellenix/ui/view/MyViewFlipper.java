/*
 * A ViewFlipper that passes the requested child index to an optional listener 300 ms after each
 * setDisplayedChild call; showNext adds nothing of its own.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {
    public interface DisplayedChildListener {
        void onChildChanged(int inChild);
    }

    DisplayedChildListener changeListener;

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewFlipper setOnChangeListener(DisplayedChildListener callback) {
        changeListener = callback;
        return this;
    }

    public DisplayedChildListener getOnChangeListener() {
        return changeListener;
    }

    @Override
    public void setDisplayedChild(final int child) {
        super.setDisplayedChild(child);
        // The field is read when the runnable runs, so a listener set or cleared within those 300
        // ms is the one that applies.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != changeListener) {
                    changeListener.onChildChanged(child);
                }
            }
        }, 300);
    }

    @Override
    public void showNext() {
        super.showNext();
    }
}
