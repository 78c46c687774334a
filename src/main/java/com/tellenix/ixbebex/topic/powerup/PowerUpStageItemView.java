package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.databinding.TopicPowerupStageIndicatorTabBinding;

/**
 * 阶梯指示器的一格：阶段序号，通过的标记，当前阶段的“待提升”，以及通往下一格的箭头。
 */
public class PowerUpStageItemView extends FrameLayout {
    private final TopicPowerupStageIndicatorTabBinding binding;

    public PowerUpStageItemView(Context context) {
        super(context);
        binding = TopicPowerupStageIndicatorTabBinding.inflate(LayoutInflater.from(context), this, true);
        setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        binding.ivArrow.setImageResource(R.drawable.topic_power_up_arrow);
        binding.ivMark.setImageResource(R.drawable.topic_power_up_pass);
        setPassed(false);
    }

    public void setNumber(int number) {
        binding.tvNumber.setText(String.valueOf(number));
    }

    public void setCurrent(boolean current) {
        binding.tvWaitUp.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPassed(boolean passed) {
        binding.ivMark.setVisibility(passed ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLineVisible(boolean visible) {
        binding.ivArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setArrow(Drawable arrow) {
        binding.ivArrow.setImageDrawable(arrow);
    }

    public void setMark(Drawable mark) {
        binding.ivMark.setImageDrawable(mark);
    }
}
