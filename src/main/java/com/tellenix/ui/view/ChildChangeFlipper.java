/*
 * A ViewFlipper that tells an optional listener which child index was requested, 300 ms after each
 * setDisplayedChild call, by posting a runnable to the view's message queue.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class ChildChangeFlipper extends ViewFlipper {

    public ChildChangeFlipper(Context context) {
        super(context);
    }

    public ChildChangeFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnChildChangeListener {
        /**
         * 当前view已经切换为{@link #getDisplayedChild()} 指定的view
         *
         * @param nextChild 当前flipper当前所在的view。也代表着，此refer为 nextChild 的view已经完成显示
         */
        void onChildChanged(int nextChild);
    }

    /**
     * Null means no callback; it is read when the delayed runnable fires, not when it is posted,
     * so clearing it within those 300 ms suppresses the call.
     */
    OnChildChangeListener changeListener;

    public ChildChangeFlipper setChangeListener(OnChildChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public OnChildChangeListener getOnChangeListener() {
        return changeListener;
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);

        // The listener receives whichChild as passed, not getDisplayedChild(), and ViewAnimator's
        // showNext and showPrevious route through this override too.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (changeListener != null) {
                    changeListener.onChildChanged(whichChild);
                }
            }
        }, 300);

    }

    @Override
    public void showNext() {
        super.showNext();

    }
}
