package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 高度最多为屏幕一半的滚动容器（弹框里的长文字）
 */
public class ComputeLimitScrollView extends ScrollView {

    public ComputeLimitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit = getResources().getDisplayMetrics().heightPixels / 2;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
