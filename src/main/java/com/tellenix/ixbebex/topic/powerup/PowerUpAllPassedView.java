/*
 * Compound view for the state where every stage is passed. It inflates its layout, gives the stage
 * indicator all-passed mark and arrow drawables, and forwards the look-wrong button to an optional
 * listener. It also shows a completion count, so callers set the listener and the count after
 * construction.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytatia.escode.R;

public class PowerUpAllPassedView extends LinearLayout
{
    private PowerUpStageIndicator stageIndicator;
    private TextView passedNumberView;
    private OnEventClickListener eventClickListener;

    public PowerUpAllPassedView(Context context)
    {
        super(context);
        initView();
    }

    public PowerUpAllPassedView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public PowerUpAllPassedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so the indicator, button wiring and passedNumberView exist
     * before setOnEventClickListener or setPassedNumber can run.
     */
    private void initView()
    {
        inflate(getContext(), R.layout.power_up_all_passed_view, this);
        stageIndicator = (PowerUpStageIndicator) findViewById(R.id.passed_indicator);
        stageIndicator.setMarkDrawable(getResources().getDrawable(R.drawable.power_up_passed_all_mark));
        stageIndicator.setArrowDrawable(getResources().getDrawable(R.drawable.power_up_passed_all_arrow));

        View btnLookWrong = findViewById(R.id.btn_look_wrong);
        btnLookWrong.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The field is read at click time, so a listener registered after inflation still
                // receives the click; with no listener the click is ignored.
                if (eventClickListener != null)
                {
                    eventClickListener.onLookWrongClick();
                }
            }
        });

        passedNumberView = (TextView) findViewById(R.id.tv_passed_number);
    }

    public void setOnEventClickListener(OnEventClickListener listener)
    {
        this.eventClickListener = listener;
    }

    /**
     * The count replaces the $number placeholder in the fixed text; for example, 1200 puts 1200
     * where $number was.
     */
    public void setPassedNumber(int passedNumber)
    {
        passedNumberView.setText("--截止今日已有$number人完成--".replace("$number", String.valueOf(passedNumber)));
    }

    interface OnEventClickListener
    {
        void onLookWrongClick();
    }
}
