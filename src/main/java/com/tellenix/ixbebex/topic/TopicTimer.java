/*
 * A text view that counts up in whole seconds, shows the time formatted by
 * DateUtils.formatElapsedTime and reports each tick to an optional listener. It counts only while
 * the window is visible, the pause dialog is hidden and the view is shown, all at once. Every
 * lifecycle and visibility callback, plus resume and pause, recomputes this through
 * updateRunningState. Since dialogHidden starts false, the timer stays stopped until resume is
 * called once. Tapping the view opens a pause dialog and stops counting, and dismissing that
 * dialog resumes it.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public final class TopicTimer extends TextView {

  private long elapsedMillis = 0L;

  public interface OnTickListener {
    void onTick(long elapsedMillis);
  }

  private boolean windowVisible;

  private boolean dialogHidden;

  private TimerPauseDialog dialog;

  private boolean running;

  public TopicTimer(Context context) {
    this(context, null);
  }

  public TopicTimer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopicTimer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getVisibility() == VISIBLE) {
          dialog = new TimerPauseDialog(getContext(), getText());
          dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              resume();
            }
          });
          dialog.show();
          pause();
        }
      }
    });
  }

  /**
   * Adds one second, redraws, notifies the listener and schedules the next tick; from 64000 ms it
   * becomes 65000 and shows 01:05.
   */
  private void tick() {
    elapsedMillis += 1000L;
    long elapsedSeconds = elapsedMillis / 1000;

    setText(DateUtils.formatElapsedTime(elapsedSeconds));

    OnTickListener listener = this.listener;
    if (listener != null) {
      listener.onTick(elapsedMillis);
    }
    postDelayed(tickRunnable, 1000L);
  }

  private final Runnable tickRunnable = new Runnable() {
    @Override
    public void run() {
      // A callback already posted when counting stopped does nothing, so a stale post cannot
      // restart the loop.
      if (running) {
        tick();
      }
    }
  };

  private void updateRunningState() {
    boolean running = windowVisible && dialogHidden && isShown();
    if (running != this.running) {
      // Starting calls tick at once, which adds a second immediately: resuming at 5000 ms shows
      // 00:06 right away.
      if (running) {
        tick();
      } else {
        removeCallbacks(tickRunnable);
      }
      this.running = running;
    }
  }

  public void resume() {
    dialogHidden = true;
    updateRunningState();
  }

  public void pause() {
    dialogHidden = false;
    updateRunningState();
  }

  /**
   * 获取计时器计时的时间，以毫秒为单位
   */
  public long getElapsedMillis() {
    return elapsedMillis;
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    windowVisible = false;
    updateRunningState();
    // Dismissing here fires the dismiss listener and so resume, but windowVisible is already
    // false, so counting stays stopped.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    updateRunningState();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    windowVisible = visibility == VISIBLE;
    updateRunningState();
  }

  /**
   * 设置计时时间，以毫秒为单位，接受程度到秒，也即，只会处理到秒，而不会处理毫秒
   */
  public void setElapsedMillis(long millis) {
    elapsedMillis = millis;

    setText(DateUtils.formatElapsedTime(elapsedMillis / 1000));
    updateRunningState();
  }

  private OnTickListener listener;

  public void setTimerRunningListener(OnTickListener timerRunningListener) {
    this.listener = timerRunningListener;
  }
}
