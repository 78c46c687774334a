/*
 * Turns the replay controller's player callbacks into room UI state: seek bar range and position,
 * buffered progress, error and completion tips, and playback speed. The constructor registers this
 * layout as the controller's player listener, so those callbacks arrive here, and most UI changes
 * in them are posted to the view's queue. Every controller call is guarded against a null
 * controller. On completion the view model supplies the next replay, or a restart tip is shown
 * when there is none.
 */
package com.tellenix.ixbebex.live.replay.room;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.live.replay.ReplayController;
import com.tellenix.ixbebex.live.replay.ReplayPlayerListener;
import com.tellenix.ixbebex.live.replay.ReplayViewModel;
import com.tellenix.ixbebex.live.replay.entity.ReplayInfo;

import tellenix.bokercc.TimeFormatter;

public class ReplayRoomLayout extends BaseReplayLayout implements ReplayPlayerListener {
    private static final String TAG = "ReplayRoomLayout";
    private final ReplayViewModel viewModel;

    public ReplayRoomLayout(@NonNull Context context, @NonNull ReplayController replayController, ReplayViewModel viewModel) {
        super(context, replayController, viewModel);
        this.viewModel = viewModel;
        replayController.setPlayerListener(this);
    }


    @Override
    protected boolean isPlayerReady() {
        if (controller != null) {
            return controller.isReady();
        }
        return false;
    }

    @Override
    protected boolean isPlayingState() {
        return isPlaying();
    }

    @Override
    protected boolean isPlaying() {
        if (controller != null) {
            return controller.isPlaying();
        }
        return false;
    }

    /**
     * No controller or no known duration gives 0. While paused within 500 ms of the end, the full
     * duration is returned: with duration 60000, a paused player at 59700 reports 60000, and a
     * playing one reports 59700.
     */
    @Override
    protected long getCurrentPosition() {
        if (controller == null || controller.getDuration() <= 0) {
            return 0;
        }
        // 未播放且距结尾不足500ms时按总时长返回
        if (isPlaying() || (controller.getDuration() - controller.getCurrentPosition() >= 500)) {
            return controller.getCurrentPosition();
        }
        return controller.getDuration();
    }

    @Override
    public void onPlayError(int errorInfo) {
        // Progress updates stop at once, and the speed is reset to 1.0 in both the controller and
        // the speed popup so the two agree.
        stopProgressUpdate();
        post(() -> {
            coverView.setVisibility(INVISIBLE);
            playerControlView.setVisibility(INVISIBLE);
            tipLayout.setVisibility(VISIBLE);
            tipText.setText("播放失败");
            tipActionText.setText("点击重试");
            if(controller!=null)
            {
                controller.setSpeed(1.0f);
            }
            speedPopup.setSelectedSpeed(1.0f);
        });
    }

    private void showPlayReady() {
        // Rounds to the nearest whole second so the label and the bar max match: 125400 ms becomes
        // 125000, and 125600 becomes 126000.
        long duration = Math.round(getDuration() / 1000.0) * 1000;
        String durationStr = TimeFormatter.formatDuration(duration);
        durationText.setText(durationStr);
        fullDurationText.setText(durationStr);
        setSeekBarMax((int) duration);
        // Seeking becomes possible only once the player is prepared.
        setPlaySeekBarCanSeek(true);
        tipLayout.setVisibility(View.GONE);
    }

    @SuppressLint("BinaryOperationInTimber")
    private void seekToLastPosition(){
        // Resumes only from a saved position past the first five seconds, 200 ms after
        // preparation; otherwise no seek is made.
        long position = viewModel.getPlayPosition();
        if (position > 5*1000L) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    seekTo(position);
                }
            }, 200L);
        }
    }
    @Override
    public void onPrepared() {
        // Progress updates start first, the ready UI is posted, and the resume seek is scheduled
        // last.
        startProgressUpdate();
        post(()->showPlayReady());
        seekToLastPosition();
    }

    @Override
    protected void onSeekBarStopTracking(boolean is) {
        if(controller!=null) {
            int progress = getPlaySeekBar().getProgress();
            controller.seekFromBar(progress,is);
        }
    }

    @Override
    protected void onPlayerRelease() {

    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingEnd() {

    }

    @Override
    public void onPreparing() {

    }

    /**
     * UI work runs on the cover view's queue. The completion listener is told first. A missing
     * next replay then shows the finished tip, while a found one is announced with a one-based
     * section number (index 0 shows as section 1) and made current. Either way the buttons,
     * progress, seeking and speed are reset.
     */
    @Override
    public void onCompletion() {
        stopProgressUpdate();
        coverView.post(new Runnable() {
            @Override
            public void run() {
                if(playCompleteListener!=null)
                {
                    playCompleteListener.onComplete();
                }

                ReplayInfo info = viewModel.nextReplay();
                if (info == null) {
                    coverView.setVisibility(INVISIBLE);
                    playerControlView.setVisibility(INVISIBLE);
                    tipLayout.setVisibility(VISIBLE);
                    tipText.setText("播放完成");
                    tipActionText.setText("重新播放");
                } else {
                    ToastUtil.showToast(getContext(), "开始播放第" + (info.getIndex() + 1) + "节");
                    viewModel.updateCurrentReplay(info);
                }
                playButton.setSelected(false);
                fullPlayButton.setSelected(false);
                setPlayBarProgress(0);
                setPlaySeekBarCanSeek(false);
                if(controller!=null)
                {
                    controller.setSpeed(1.0f);
                }
                speedPopup.setSelectedSpeed(1.0f);
            }
        });
    }

    @Override
    public void onBufferingUpdate(int progress) {
        post(() -> setPlayBarSecondaryProgress(progress));
    }

    @Override
    public void setupViews(boolean isHike, boolean isLocal) {
        super.setupViews(isHike, isLocal);
        // Set after the base setup so this handler, which opens the speed popup at the bottom of
        // the root view, is the one in effect.
        speedButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
            @Override
            public void onClick(View v) {
                speedPopup.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    protected void togglePlay(long progress) {
        if(controller == null){
            return;
        }
        if (playButton.isSelected()) {
            playButton.setSelected(false);
            fullPlayButton.setSelected(false);
            setPlaySeekBarCanSeek(false);
            controller.pause();
        } else {
            playButton.setSelected(true);
            fullPlayButton.setSelected(true);
            setPlaySeekBarCanSeek(true);
            controller.start();
        }
    }

    @Override
    protected void initRoomInfo() {
        // The room name comes from the replay SDK singleton and stays unchanged when no room info
        // exists.
        RoomInfo roomInfo = DWLiveReplay.getInstance().getRoomInfo();
        if(roomInfo!=null) {
            titleText.setText(roomInfo.getName());
        }
        if (simpleMode) {
            topExtraView.setVisibility(View.GONE);
            bottomExtraView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void seekTo(long progress) {
        if (controller != null) {
            // Narrowed to int for the controller. Seeking is re-enabled afterwards, since
            // completion and pause turn it off.
            controller.seekTo((int) progress);
            setPlaySeekBarCanSeek(true);
        }
    }

    @Override
    protected long getDuration() {
        return controller!=null?controller.getDuration():0;
    }

    @Override
    protected int getDocumentDisplayMode() {
        return 0;
    }

}
