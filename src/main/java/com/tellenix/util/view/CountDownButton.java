package com.tellenix.util.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时：计时中显示剩余秒数并且不可点击，结束后显示结束文字并恢复点击
 */
public class CountDownButton {

    public interface CountDownFinishListener {
        void onFinish();
    }

    private final TextView view;
    private final String finishText;
    private final CountDownTimer timer;
    private CountDownFinishListener finishListener;

    /**
     * @param totalSeconds    倒计时总秒数
     * @param intervalSeconds 每次刷新的间隔秒数
     */
    public CountDownButton(TextView view, String finishText, int totalSeconds, int intervalSeconds) {
        this.view = view;
        this.finishText = finishText;
        timer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownButton.this.view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
    }

    public void setOnFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void setFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void start() {
        view.setEnabled(false);
        timer.start();
    }

    /**
     * 取消倒计时，按钮恢复为结束时的样子，不回调结束监听
     */
    public void cancel() {
        timer.cancel();
        reset();
    }

    private void reset() {
        view.setText(finishText);
        view.setEnabled(true);
    }
}
