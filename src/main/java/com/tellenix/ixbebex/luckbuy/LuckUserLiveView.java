package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一期详情顶部滚动的一行文字（走马灯），start 后开始滚动
 */
public class LuckUserLiveView extends AppCompatTextView {
    public LuckUserLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void start() {
        setSelected(true);
    }
}
