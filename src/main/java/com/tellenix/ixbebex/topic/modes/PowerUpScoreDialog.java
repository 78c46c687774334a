/*
 * Shows the result of a challenge round in a dialog that cannot be cancelled and has a transparent
 * window background. onCreate inflates the layout and binds the views, so showResult needs
 * onCreate to have run first; the first show() call triggers it. showResult fills in the score,
 * right count, percent and time. It then sets the right button to next level or retry depending on
 * whether the round passed. Each action button dismisses the dialog before calling the optional
 * listener, and the close icon only dismisses.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.util.DateUtil;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;

class PowerUpScoreDialog extends AppCompatDialog {

    @BindView(R2.id.tv_score)
    TextView tvScore;//分数
    @BindView(R2.id.tv_right_count)
    TextView tvRightCount;//答对多少题
    @BindView(R2.id.tv_right_percent)
    TextView tvRightPercent;//正确率
    @BindView(R2.id.tv_used_time)
    TextView tvUsedTime;//用时
    @BindView(R2.id.tv_desc)
    TextView tvDesc;//描述
    @BindView(R2.id.btn_left)
    QMUIRoundButton btnLeft;
    @BindView(R2.id.btn_right)
    QMUIRoundButton btnRight;
    @BindView(R2.id.ib_close)
    ImageView ibClose;


    protected PowerUpScoreDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    public void showResult(int score, int rightCount, int rightPercent, long usedTime, boolean passed) {
        tvScore.setText(String.valueOf(score));
        // The $n placeholder is replaced by the number, so a count of 8 gives 答对8题.
        tvRightCount.setText("答对$n题".replace("$n", String.valueOf(rightCount)));
        tvRightPercent.setText("正确率$n%".replace("$n", String.valueOf(rightPercent)));
        tvUsedTime.setText("耗时" + DateUtil.formatDuration(usedTime));
        // The caller decides whether the round passed; the failure text always names 80 percent,
        // and this class never compares rightPercent with it.
        if (passed) {
            tvDesc.setText("祝贺你~本次做题正确率高达$n%,闯关成功，小伙伴真棒!".replace("$n", String.valueOf(rightPercent)));
            btnLeft.setText("查看错题");
            btnRight.setText("下一关");
            // A new click listener replaces the one from any earlier showResult call, so one
            // dialog can show either outcome in turn.
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed whether or not a listener is set, and before the
                    // callback runs.
                    dismiss();
                    if (listener != null) {
                        listener.onNextClick(v);
                    }
                }
            });
        } else {
            tvDesc.setText("很遗憾~因本次正确率未达到80%,闯关失败，小伙伴别气馁，再接再厉哦~");
            btnLeft.setText("查看错题");
            btnRight.setText("再次挑战");
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onRetryClick(v);
                    }
                }
            });
        }

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onReviewClick(v);
                }
            }
        });
    }

    /**
     * May stay null; every callback site checks it, so without a listener the buttons only close
     * the dialog.
     */
    ResultActionListener listener;

    public void setListener(ResultActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.power_up_score_dialog);
        // With both turned off, neither an outside touch nor the back key closes the dialog; only
        // its buttons or the close icon do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding after setContentView is what makes the fields usable, and before onCreate they
        // are null.
        ButterKnife.bind(this);

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Has one callback for each button outcome, and each receives the view that was clicked.
     */
    interface ResultActionListener {
        void onRetryClick(View view);

        void onNextClick(View view);

        void onReviewClick(View view);
    }
}
