/*
 * A replay-room layout that joins the view widgets to the ReplayController singleton: it registers
 * itself as that controller's listener when constructed, sends play/pause, seek and speed choices
 * to the controller, and updates the widgets from the controller's callbacks. When the controller
 * reports the replay is prepared, the layout shows the duration, enables the seek bar and jumps to
 * the position stored in PlayRecordManager. Completion and errors both reset the play state, turn
 * the loading view into a message panel and put the speed back to 1x in the controller, the speed
 * popup and the right view. Widget updates from callbacks are posted to the view's message queue.
 */
package com.tellenix.bokecc_live_new.reply.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.tellenix.bokecc_live_new.storage.PlayRecordManager;
import com.tellenix.bokecc_live_new.reply.ReplayController;
import com.tellenix.bokecc_live_new.reply.ReplayListener;
import com.tellenix.bokecc_live_new.view.ReplayRightView;
import tellenix.bokercc.TimeFormatter;

public class ReplayRoomLayout extends BaseReplayLayout implements ReplayListener {
    private static final String TAG = "ReplayRoomLayout";

    public ReplayRoomLayout(Context context) {
        this(context, null);
    }

    public ReplayRoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplayRoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors delegate here, so every construction path registers the
        // layout; if getInstance returns null, no replay callbacks reach this view.
        bindController();
    }

    private void bindController() {
        ReplayController controller = ReplayController.getInstance();
        if (controller == null) return;
        controller.register(this);
    }

    private void restoreLastPosition() {
        // A key with no saved record gives the default 0, which skips the restore.
        final long lastPlay = PlayRecordManager.getInstance().getLong(lastPlayKey, 0);
        Log.i("获取上次播放记录", "上次" + lastPlayKey + "-->的记录" + lastPlay);
        // A saved position of 5000 ms or less is not restored, so playback starts at the
        // beginning; the seek runs 200 ms later through seekTo, which also re-enables seeking.
        if (lastPlay > 5000) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    seekTo(lastPlay);
                }
            }, 200);
        }
    }

    /**
     * The loading view doubles as the failure panel with a retry prompt, and speed is reset in all
     * three places so the controller and both speed selectors agree.
     */
    private void showPlayError() {
        videoContainer.setVisibility(View.INVISIBLE);
        controlBar.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorText.setText("播放失败");
        retryText.setText("点击重试");
        ReplayController.getInstance().setSpeed(1f);
        speedPopup.setSpeed(1f);
        rightView.setSpeed(1f);
        setPlaySeekBarCanSeek(false);
    }

    @Override
    protected boolean isReady() {
        return ReplayController.getInstance().isReady();
    }

    @Override
    protected boolean isPlaying() {
        return isPlayerPlaying();
    }

    @Override
    protected boolean isPlayerPlaying() {
        return ReplayController.getInstance().getPlayer().isPlaying();
    }

    @Override
    protected void onPlayerReset() {

    }

    @Override
    protected void onPlayToggle(long position) {

        ReplayController controller = ReplayController.getInstance();
        // The button's selected state stands for "playing", so the toggle is decided by the button
        // rather than by asking the player; pausing also locks the seek bar.
        if (playButton.isSelected()) {
            playButton.setSelected(false);
            playIndicator.setSelected(false);
            setPlaySeekBarCanSeek(false);
            controller.pause();
        } else {
            playButton.setSelected(true);
            playIndicator.setSelected(true);
            setPlaySeekBarCanSeek(true);
            controller.play(null);
        }
    }

    @Override
    protected void showRoomName() {
        RoomInfo roomInfo = DWLiveReplay.getInstance().getRoomInfo();
        if (roomInfo != null)
            roomNameText.setText(roomInfo.getName());
    }

    @Override
    protected void onSeekStop(boolean isSeekByUser) {
        ReplayController replayController = ReplayController.getInstance();
        if (replayController == null) {
            return;
        }
        // The progress value is in the same milliseconds unit that updateDurationInfo gives the
        // seek bar as its maximum.
        replayController.seekProgress(getPlaySeekBar().getProgress(), isSeekByUser);
    }

    @Override
    protected void seekTo(long position) {
        ReplayController replayController = ReplayController.getInstance();
        // Seeking is skipped until the controller and its player both exist.
        if (null == replayController || null == replayController.getPlayer()) {
            return;
        }
        replayController.getPlayer().seekTo(position);
        setPlaySeekBarCanSeek(true);
    }

    @Override
    protected long getCurrentPosition() {
        ReplayController replayController = ReplayController.getInstance();
        // Before the duration is known (0 or less), the position reads as 0.
        if (replayController == null || replayController.getDuration() <= 0) return 0;
        //未在播放且距结尾不足500毫秒时，按已播放到结尾处理
        if (!isPlayerPlaying() && replayController.getDuration() - replayController.getPosition() < 500) {
            return replayController.getDuration();
        }
        return replayController.getPosition();
    }

    @Override
    protected int getDocumentDisplayMode() {
        return 0;
    }

    @Override
    protected long getDuration() {
        return ReplayController.getInstance().getDuration();
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onSecondaryProgress(final int progress) {
        // Posting moves the progress update onto the view's message queue in whatever thread the
        // controller calls from.
        post(new Runnable() {
            @Override
            public void run() {
                setPlayBarSecondaryProgress(progress);
            }
        });
    }

    @Override
    public void onReplayStart() {
    }

    @Override
    public void onReplayResume() {
    }

    @Override
    public void onReplayComplete() {
        resetPlayState();
        videoContainer.post(new Runnable() {
            @Override
            public void run() {
                // The completion listener is told before the view switches to the end panel.
                if (null != completeListener) {
                    completeListener.onComplete();
                }

                videoContainer.setVisibility(View.INVISIBLE);
                controlBar.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                errorText.setText("播放结束");
                retryText.setText("重新播放");
                playButton.setSelected(false);
                playIndicator.setSelected(false);
                // The progress bar goes back to 0 and the button is deselected, so the next toggle
                // calls play.
                setPlayBarProgress(0);
                setPlaySeekBarCanSeek(false);
                ReplayController.getInstance().setSpeed(1f);
                speedPopup.setSpeed(1f);
                rightView.setSpeed(1f);
            }
        });
    }

    @Override
    public void onReplayError(int type) {
        resetPlayState();
        // The error type is not used, so every failure shows the same message.
        post(this::showPlayError);
    }

    @Override
    public void onReplayPrepared() {
        showPreparing();
        // The duration text is posted, but restoreLastPosition schedules its own seek at once, 200
        // ms out.
        post(this::updateDurationInfo);
        restoreLastPosition();
    }

    private void updateDurationInfo() {
        // The duration is rounded to whole seconds: 125499 ms gives 125000, and 125500 ms gives
        // 126000, so both labels and the seek bar maximum match the formatted text.
        long durationSecond = Math.round(getDuration() / 1000.0);
        long duration = durationSecond * 1000;
        String durationText = TimeFormatter.format(duration);
        this.durationText.setText(durationText);
        this.totalTimeText.setText(durationText);
        // The int cast keeps the maximum correct only for durations up to Integer.MAX_VALUE
        // milliseconds.
        setSeekBarMax((int) duration);
        setPlaySeekBarCanSeek(true);
        loadingView.setVisibility(GONE);

    }

    @Override
    public void setupListeners(boolean secondWindows)
    {
        super.setupListeners(secondWindows);
        //回放特有处理
        speedButton.setOnClickListener(new OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
            public void onClick(View v) {
                speedPopup.showAt(popupAnchor, getRootView(), Gravity.BOTTOM, 0, 0);
            }
        });
        rightView.setRightCallBack(new ReplayRightView.RightCallback() {
            @Override
            public void onRightShown() {
                // Removing the pending hide before posting it again leaves one timer, so the
                // controls hide 5 seconds after the right panel last appeared.
                removeCallbacks(hideControlsRunnable);
                if (!videoContainer.isShown()) {
                    showControls();
                }
                postDelayed(hideControlsRunnable, 5000);

            }

            @Override
            public void onSpeedSelected(float speed) {
                ReplayController replayController = ReplayController.getInstance();
                // The new speed goes to the controller and the popup.
                replayController.setSpeed(speed);
                speedPopup.setSpeed(speed);
            }
        });
    }
}
