/*
 * Swipe-to-refresh container with a fixed four-color spinner and a 100-pixel pull distance, plus
 * an optional hook that can keep it from claiming a touch gesture. When the installed
 * TouchInterceptor returns true for an event, the layout declines to intercept it, so the child
 * view keeps getting it.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytatia.escode.R;

public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    private TouchInterceptor touchInterceptor;

    public BaseSwipeRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.purple),
                getResources().getColor(R.color.wechatGreen));
        setDistanceToTriggerSync(100);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the event with the child; with no interceptor, or when it
        // answers false, SwipeRefreshLayout's normal pull detection runs.
        if (touchInterceptor != null && touchInterceptor.intercept(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returns this so the call can be chained.
     */
    public BaseSwipeRefreshLayout setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
        return this;
    }

    public interface TouchInterceptor {
        boolean intercept(MotionEvent event);
    }
}
