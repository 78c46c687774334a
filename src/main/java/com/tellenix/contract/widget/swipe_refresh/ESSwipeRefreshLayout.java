/*
 * Pull-to-refresh layout that sets the app's primary colour and a 100-pixel trigger distance in
 * both constructors, and lets an optional callback veto touch interception. When the callback
 * returns true for an event, onInterceptTouchEvent returns false so the child keeps the gesture;
 * otherwise SwipeRefreshLayout's own swipe logic decides. bindViewPager installs a callback that
 * hands a horizontal drag to the children when it starts below the pager's top edge on screen.
 */
package com.tellenix.contract.widget.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import checks.NullChecks;

import com.sytatia.escode.R;

public class ESSwipeRefreshLayout extends SwipeRefreshLayout {


    public ESSwipeRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public ESSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setColorSchemeColors(getResources().getColor(R.color.xtk_color_primary));
        // setDistanceToTriggerSync takes pixels, so the pull needed to start a refresh is 100 px
        // whatever the screen density.
        setDistanceToTriggerSync(100);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouchCallback != null) {
            if (interceptTouchCallback.shouldInterceptTouchEvent(ev))
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private OnInterceptTouchEventCallback interceptTouchCallback;

    /**
     * 设置是否拦截，在 {@link #onInterceptTouchEvent(MotionEvent)} 方法中
     * 优先于系统做拦截处理
     *
     * @see #bindViewPager(ViewPager)
     */
    public void setOnInterceptTouchEventCallback(OnInterceptTouchEventCallback interceptTouchCallback) {
        this.interceptTouchCallback = interceptTouchCallback;
    }

    /**
     * 绑定ViewPager，目前简单逻辑，到了ViewPager区域则不做Swipe
     */
    public void bindViewPager(final ViewPager viewPager) {
        NullChecks.checkNotNull(viewPager);

        // Only one callback is stored, so this replaces any callback set earlier.
        setOnInterceptTouchEventCallback(new OnInterceptTouchEventCallback() {

            private final int touchSlop = ViewConfiguration
                    .get(getContext())
                    .getScaledTouchSlop();

            private float startY;
            private float startX;
            private boolean dragging;

            // Filled on the first event and then reused, so the pager's screen position is taken
            // once and is not read again if the pager later moves.
            int[] location = null;

            @Override
            public boolean shouldInterceptTouchEvent(MotionEvent ev) {

                if (location == null) {
                    location = new int[2];
                    viewPager.getLocationOnScreen(location);
                }

                switch (ev.getAction()) {
                    // There is no break here: a new gesture records its start point and then also
                    // clears dragging, like UP and CANCEL.
                    case MotionEvent.ACTION_DOWN:
                        startY = ev.getRawY();
                        startX = ev.getRawX();
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once a horizontal drag is detected, every later MOVE of the same gesture
                        // goes to the children without checking again.
                        if (dragging)
                            return true;

                        final float y = ev.getRawY();
                        final float xDiff = Math.abs(ev.getRawX() - startX);
                        final float yDiff = Math.abs(y - startY);

                        // 左右移动距离大于上下移动距离，以及位于viewPager区域内，则不吃掉这次事件
                        if (xDiff > touchSlop && xDiff > yDiff && startY > location[1]) {
                            // Example with a slop of 16 and the pager top at 600: down at (100,
                            // 800), then a move to (130, 810) gives xDiff 30 and yDiff 10, so the
                            // pager gets the drag. A move to (110, 850) instead gives xDiff 10, so
                            // the parent may still refresh.
                            dragging = true;
                            return true;
                        }
                        break;
                }

                return false;
            }
        });
    }

    public interface OnInterceptTouchEventCallback {
        boolean shouldInterceptTouchEvent(MotionEvent ev);
    }
}
