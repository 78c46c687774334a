/*
 * A ViewPager page transformer that shrinks pages as they move off centre. It scales height by the
 * page's position and width by the distance between the page centre and the pager centre.
 */
package com.tellenix.contract.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图动画效果
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {

    /**
     * 最小缩放比例
     */
    private static final float MIN_SCALE = 0.8f;

    /**
     * 偏移因子，这个值越大横向缩放越明显
     */
    private static final float OFFSET_FACTOR = .05f;

    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            // The pager is read once from the first page's parent and cached, so pages must be
            // direct children of the ViewPager.
            viewPager = (ViewPager) page.getParent();
        }

        // 纵向缩放，离中间位置越远越小
        float scaleY;
        // This works out to 1 - 0.2 * |position|. For example, position ±0.5 gives 0.9 and ±1
        // gives the 0.8 minimum.
        scaleY = 1 + (position < 0 ? (-position * (MIN_SCALE - 1)) : (position * (MIN_SCALE - 1)));

        // 根据页面中心与 ViewPager 中心的距离计算横向缩放
        float myOffset = (page.getLeft() - viewPager.getScrollX() + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2) * OFFSET_FACTOR;
        // For example, a centre distance of 400 px gives 400 * 0.05 = 20, and with a 1000 px pager
        // that gives scaleX 0.98. Neither scale is applied unless this value is positive.
        float scaleOffsetY = 1 - Math.abs(myOffset / viewPager.getMeasuredWidth());

        if (scaleOffsetY > 0) {
            page.setScaleX(scaleOffsetY);
            page.setScaleY(scaleY);
        }

    }
}
