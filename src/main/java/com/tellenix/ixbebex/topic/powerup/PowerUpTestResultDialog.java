/*
 * Modal dialog shown after a stage test is submitted. It displays score, right-answer count,
 * correctness percentage and time used. A percentage of at least 80 selects the success text and a
 * next-stage button; otherwise it shows the failure text and a retry button. Button taps go to
 * ResultListener, and the close icon just dismisses.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

//提交时候的结果Dialog
public class PowerUpTestResultDialog extends Dialog {

    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_right_count)
    TextView mTvRightCount;
    @BindView(R.id.tv_right_percent)
    TextView mTvRightPercent;
    @BindView(R.id.tv_used_time)
    TextView mTvUsedTime;
    @BindView(R.id.btn_left)
    QMUIRoundButton mBtnLeft;
    @BindView(R.id.btn_right)
    QMUIRoundButton mBtnRight;
    @BindView(R.id.ib_close)
    ImageView mIbClose;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;


    public PowerUpTestResultDialog(@NonNull Context context) {
        super(context);

        // The back key and outside taps do not dismiss the dialog, so the close icon is its own
        // exit.
        setCancelable(false);

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.power_up_submit_result_dialog);
        // Binding looks views up in the window, so it must come after setContentView.
        ButterKnife.bind(this);
        mIbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
    }

    public void showResult(int score,int rightCount,@IntRange(from = 0,to = 100) int rightPercentage,String usedTime){
        // Inclusive threshold: 80 passes and 79 fails.
        boolean passed = rightPercentage>=80;
        mTvScore.setText(String.valueOf(score));
        // Fills the placeholder, so a rightCount of 7 shows "答对7题".
        mTvRightCount.setText("答对$count题".replace("$count",String.valueOf(rightCount)));
        mTvRightPercent.setText("正确率$percentage%".replace("$percentage",String.valueOf(rightPercentage)));
        mTvUsedTime.setText(usedTime);
        if (passed){
            mTvDesc.setText("祝贺你~本阶段正确率高达$percentage%,闯关成功，小伙伴真棒!".replace("$percentage",String.valueOf(rightPercentage)));
            //通过
            mBtnLeft.setText("查看错题");
            // Both branches give the left button the same wrong-answer action; only the right
            // button differs.
            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)listener.onViewWrongQuestions();
                }
            });

            mBtnRight.setText("下一关");
            // The listener is read when the button is tapped, so setResultListener may be called
            // after showResult.
            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)listener.onNextStage();
                }
            });


        }else {
            //失败
            mTvDesc.setText("很遗憾~因本阶段正确率未达到80%,闯关失败，小伙伴别气馁，再接再厉哦!");
            mBtnLeft.setText("查看错题");
            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)listener.onViewWrongQuestions();
                }
            });

            mBtnRight.setText("再次挑战");
            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=listener)listener.onRetry();
                }
            });
        }



    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * While this is null, the button taps do nothing but the close icon still dismisses.
     */
    ResultListener listener;

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener{
        void onNextStage();
        void onRetry();
        void onViewWrongQuestions();
    }
}
