/*
 * A full-screen popup of reading settings: a night-mode switch, a font seek bar and a three-way
 * scale selector. Each choice is reported through the OptionCallback passed in. The constructor
 * binds the layout, makes taps outside the panel dismiss it, and maps selector positions to scale
 * factors. showSettings fills the controls with current values and shows the popup under an anchor
 * view. The listener is called without null checks, so it must be non-null.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;

public class TopicSettingPopupWindow extends PopupWindow
{

    @BindView(R2.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;
    @BindView(R2.id.rl_container)
    RelativeLayout mRelativeLayout;
    @BindView(R2.id.sb_font)
    SeekBar mSeekBar;
    @BindView(R2.id.stl_topicactivity_set)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R2.id.container)
    LinearLayout mContainer;
    @BindView(R2.id.ll_line1)
    LinearLayout mLlLine1;
    @BindView(R2.id.ll_line2)
    LinearLayout mLlLine2;
    @BindView(R2.id.ll_line3)
    LinearLayout mLlLine3;

    private OptionCallback listener;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, OptionCallback listener1)
    {
        super(context);
        // The inflated root fills the window, so a tap on the root is a tap outside the panel.
        View serialize = View.inflate(context, R.layout.popupwindow_topicactivity_setting, null);
        ButterKnife.bind(this, serialize);
        // A no-op listener makes the panel consume taps on its empty areas, so they do not reach
        // the root, which dismisses the popup.
        mContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // do nothing
            }
        });
        serialize.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                TopicSettingPopupWindow.this.dismiss();
            }
        });
        this.listener = listener1;
        setContentView(serialize);
        // Match-parent size with no background lets the root cover the whole screen; focusable
        // lets the popup take focus and key input.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);
        // Tapping the switch acts as a tap on the ll_line3 row: onClick dismisses the popup and
        // calls listener.onDismiss.
        mSwitchNightMode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mLlLine3.performClick();
            }
        });
        String[] tabItems = {"小", "正常", "大"};
        mSegmentTabLayout.setTabData(tabItems);
        mSegmentTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener()
        {
            @Override
            public void onTabReselect(int position)
            {
            }

            @Override
            public void onTabSelect(int position)
            {
                // Position 0 maps to 0.8, 1 to 1.0 and 2 to 1.2; the popup is dismissed after any
                // selection.
                switch (position)
                {
                    case 0:
                    {
                        listener.onScaleChanged(0.8f);
                    }
                    break;
                    case 1:
                    {
                        listener.onScaleChanged(1.0f);
                    }
                    break;
                    case 2:
                    {
                        listener.onScaleChanged(1.2f);
                    }
                    break;
                }
                dismiss();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Only user drags are reported, so the setProgress call in showSettings does not
                // trigger onOptionSelected.
                if (fromUser)
                {
                    listener.onOptionSelected(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
    }

    public void showSettings(View parent, boolean vipUser, boolean nightMode, int textSize,
            int scaleType)
    {
        // Fills the controls with the caller's current values before the popup is shown below
        // parent.
        mSwitchNightMode.setChecked(nightMode);
        mSeekBar.setProgress(textSize);
        mSegmentTabLayout.setCurrentTab(scaleType);
        // On API 24 and later the panel's top margin is set to the anchor's height, which moves
        // the panel down inside the full-screen window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mContainer.getLayoutParams();
            params.topMargin = parent.getHeight();
            mContainer.setLayoutParams(params);
        }
        showAsDropDown(parent);
    }

    @OnClick({R2.id.ll_line3, R2.id.rl_container})
    public void onClick(View v)
    {
        // Both bound ids dismiss the popup first; only ll_line3 also notifies the listener.
        dismiss();
        int i = v.getId();
        if (i == R.id.ll_line1)
        {

        } else if (i == R.id.ll_line3)
        { listener.onDismiss();

        }
    }
}
