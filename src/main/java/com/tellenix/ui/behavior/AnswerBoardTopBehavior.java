/*
 * Tracks how far a scrolling view has slid over the AppBarLayout above it in a CoordinatorLayout.
 * Each dependency change records the app bar height. Each vertical nested pre-scroll then passes
 * the child's top to the offset listener and turns it into a 0 to 100 percent for the state
 * listener, which hears only changes.
 */
package com.tellenix.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnswerBoardTopBehavior extends AppBarLayout.ScrollingViewBehavior {

    public final static int SCROLL_AXIS_HORIZONTAL = 1;
    public final static int SCROLL_AXIS_VERTICAL = 2;
    public static String TAG = "AnswerBoardTopBehavior";
    /**
     * Static, so the height last seen by any instance is shared by all of them. It stays 0 until
     * the first dependency change, which keeps the state listener silent.
     */
    private static int lastDependentHeight;
    private View dependentView;

    private int topOffset;

    private OffsetListener offsetListener;

    private OnStateChangeListener stateChangeListener;

    /**
     * Starts at -1, outside the clamped range, so the first computed percent always differs and is
     * reported.
     */
    private int lastOpenPercent = -1;

    /** How far the list has covered the board above it: 0 the board shows whole, 100 it is hidden. */
    public interface OnStateChangeListener {
        void onBoardStateChanged(int openPercent);
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @SuppressWarnings("unused")
    public AnswerBoardTopBehavior() {
    }

    public AnswerBoardTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setOffsetListener(OffsetListener offsetListener) {
        this.offsetListener = offsetListener;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any AppBarLayout sibling is taken as the board this view depends on.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependentView = dependency;
        lastDependentHeight = dependentView.getHeight();
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        Log.d(TAG, "haha --" + child.getHeight() +" --  target :" + target.getHeight()+" "+dependentView.getTop());
        Log.d(TAG, child.getTop() +" --- "+ target.getTop()+" ---- ");
        if (offsetListener != null) {
            // Sent on every pre-scroll, even when the top has not moved.
            offsetListener.onOffsetChanged(child.getTop());
        }
        if (stateChangeListener != null && lastDependentHeight > 0) {
            // Example with height 400: top 100 gives 300*100/400 = 75, and top 0 gives 100. A top
            // below 0 or above 400 is clamped to 100 or 0. Integer division truncates, so top 101
            // gives 74.
            int percent = Math.max(0, Math.min(100, (lastDependentHeight - child.getTop()) * 100 / lastDependentHeight));
            if (percent != lastOpenPercent) {
                lastOpenPercent = percent;
                stateChangeListener.onBoardStateChanged(percent);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
        // The superclass result is ignored. Only scrolls whose axes include the vertical bit are
        // accepted, so pre-scroll callbacks arrive just for those.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollAxis {
    }

    public interface OffsetListener {
        void onOffsetChanged(int offsetY);
    }
}
