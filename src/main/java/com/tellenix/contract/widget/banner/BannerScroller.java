/*
 * A Scroller whose two startScroll overloads both ignore the duration they are given and use the
 * duration stored here. This lets the owner switch a ViewPager's page animation between slow and
 * fast.
 */
package com.tellenix.contract.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 可设置滚动持续时间的 Scroller
 */
public class BannerScroller extends Scroller {

    /**
     * 慢速滚动持续时间
     */
    public static final int SLOW_DURATION = 1000;

    /**
     * 快速滚动持续时间。
     */
    public static final int FAST_DURATION = 250;

    /**
     * Used as the duration until setDuration or setSlowScroll changes it.
     */
    private int duration = 5000;

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public BannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * 设置滚动持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置是否进行慢速滚屏
     */
    public void setSlowScroll(boolean slowScroll) {
        setDuration(slowScroll ? SLOW_DURATION : FAST_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The overload without a duration also uses the stored one, so every scroll the pager
        // starts takes the configured time.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // 忽略传入的时长，使用设置的时长
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
