package com.tellenix.ixbebex.topic;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;

import com.tellenix.ixbebex.topic.databinding.PopupwindowTopicGuideBinding;

/**
 * 做题页的引导图：铺满全屏，点一下就关闭。
 */
public class GuidePopupWindow extends PopupWindow {
    private final PopupwindowTopicGuideBinding binding;

    public GuidePopupWindow(Activity activity) {
        super(activity);
        binding = PopupwindowTopicGuideBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setFocusable(true);
        binding.rlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showGuideImage(View parent, @DrawableRes int guideResId) {
        binding.ivGuide.setImageResource(guideResId);
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }
}
