package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 一元购课首页的活动标签
 */
public class LuckTabLayout extends TabLayout {
    public LuckTabLayout(Context context) {
        super(context);
    }

    public LuckTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
