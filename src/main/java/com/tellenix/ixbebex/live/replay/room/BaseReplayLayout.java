package com.tellenix.ixbebex.live.replay.room;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenix.ixbebex.live.databinding.ReplayRoomLayoutBinding;
import com.tellenix.ixbebex.live.replay.ReplayController;
import com.tellenix.ixbebex.live.replay.ReplayViewModel;
import com.tellenix.ixbebex.live.replay.popup.SpeedPopup;
import com.tellenix.ixbebex.live.replay.view.RePlaySeekBar;

import tellenix.bokercc.TimeFormatter;

/**
 * 回放播放器上的控制层：标题栏（返回、标题、视频/文档切换），竖屏与横屏的底栏（播放/暂停、进度、时长、全屏、倍速），
 * 以及播放失败、播放完成时的提示。子类把它接到播放器上。
 */
public abstract class BaseReplayLayout extends FrameLayout {

    /** 房间控制层的操作，交给页面处理 */
    public interface ReplayRoomStatusListener {
        void onBackClick();

        void onFullScreen();

        /** 小窗已关闭时点切换：重新打开小窗 */
        void onShowFloatWindow();

        /** 视频/文档互换位置；isShow 为 true 时视频在大窗 */
        void onSwitch(boolean isShow);
    }

    /** 回放跳到新位置时收到通知（如聊天按新位置重排） */
    public interface ReplayLayoutListener {
        void seekTo(long position);
    }

    public interface PlayCompleteListener {
        void onComplete();
    }

    private static final long PROGRESS_INTERVAL = 500L;

    protected final ReplayController controller;
    protected final ReplayRoomLayoutBinding binding;
    protected final View coverView;
    protected final View playerControlView;
    protected final View tipLayout;
    protected final TextView tipText;
    protected final TextView tipActionText;
    protected final ImageView playButton;
    protected final ImageView fullPlayButton;
    protected final TextView speedButton;
    protected final TextView durationText;
    protected final TextView fullDurationText;
    protected final TextView titleText;
    protected final View topExtraView;
    protected final View bottomExtraView;
    protected final SpeedPopup speedPopup;
    protected boolean simpleMode;
    protected PlayCompleteListener playCompleteListener;
    private ReplayRoomStatusListener roomStatusListener;
    /** 视频是否已换到大窗 */
    private boolean switched;
    /** 小窗是否已被关闭 */
    private boolean floatWindowClosed;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (isPlayerReady()) {
                setPlayBarProgress((int) getCurrentPosition());
                playButton.setSelected(isPlayingState());
                fullPlayButton.setSelected(isPlayingState());
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public BaseReplayLayout(@NonNull Context context, @NonNull ReplayController controller, ReplayViewModel viewModel) {
        super(context);
        this.controller = controller;
        binding = ReplayRoomLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        coverView = binding.rlPortraitLiveTopLayout;
        playerControlView = binding.bottomLayout;
        tipLayout = binding.idErrorLayout;
        tipText = binding.idMsgTips;
        tipActionText = binding.idTry;
        playButton = binding.replayPlayIcon;
        fullPlayButton = binding.replayLandPlayIcon;
        speedButton = binding.replayLandSpeed;
        durationText = binding.replayDuration;
        fullDurationText = binding.replayLandDuration;
        titleText = binding.tvPortraitLiveTitle;
        topExtraView = binding.idPortVideoDocSwitch;
        bottomExtraView = binding.videoDocLandSwitch;
        speedPopup = new SpeedPopup(context, 1.0f);
        speedPopup.setOnSpeedSelectedListener(speed -> {
            controller.setSpeed(speed);
            speedPopup.setSelectedSpeed(speed);
            speedButton.setText(speed == 1.0f ? "倍速" : speed + "x");
        });
    }

    /**
     * 登录回放后按房间类型配置控制层
     *
     * @param videoOnly  只有视频（没有文档）
     * @param simpleMode 简洁模式：不显示视频/文档切换
     */
    public void configure(boolean videoOnly, boolean simpleMode) {
        this.simpleMode = simpleMode;
        switched = false;
        floatWindowClosed = false;
        setupViews(videoOnly, simpleMode);
        initRoomInfo();
    }

    protected void setupViews(boolean videoOnly, boolean simpleMode) {
        tipLayout.setVisibility(GONE);
        coverView.setVisibility(VISIBLE);
        playerControlView.setVisibility(VISIBLE);
        showBottomBar(getResources().getConfiguration().orientation);
        binding.ivPortraitLiveClose.setOnClickListener(v -> {
            if (roomStatusListener != null) {
                roomStatusListener.onBackClick();
            }
        });
        binding.ivPortraitLiveFull.setOnClickListener(v -> {
            if (roomStatusListener != null) {
                roomStatusListener.onFullScreen();
            }
        });
        OnClickListener toggle = v -> togglePlay(getCurrentPosition());
        playButton.setOnClickListener(toggle);
        fullPlayButton.setOnClickListener(toggle);
        OnClickListener switchClick = v -> onSwitchClick();
        binding.videoDocSwitch.setOnClickListener(switchClick);
        binding.videoDocLandSwitch.setOnClickListener(switchClick);
        tipActionText.setOnClickListener(v -> {
            tipLayout.setVisibility(GONE);
            coverView.setVisibility(VISIBLE);
            playerControlView.setVisibility(VISIBLE);
            controller.play();
        });
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setPlayBarProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopProgressUpdate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onSeekBarStopTracking(true);
                startProgressUpdate();
            }
        };
        binding.replayProgressbar.setOnSeekBarChangeListener(seekListener);
        binding.replayLandProgressbar.setOnSeekBarChangeListener(seekListener);
    }

    private void onSwitchClick() {
        if (roomStatusListener == null) {
            return;
        }
        if (floatWindowClosed) {
            setSwitchText(false);
            roomStatusListener.onShowFloatWindow();
        } else {
            switched = !switched;
            roomStatusListener.onSwitch(switched);
        }
    }

    /** 小窗关闭时切换按钮改为“打开小窗” */
    public void setSwitchText(boolean floatWindowClosed) {
        this.floatWindowClosed = floatWindowClosed;
        String text = floatWindowClosed ? "打开小窗" : "切换视频与文档";
        binding.videoDocSwitch.setContentDescription(text);
        binding.videoDocLandSwitch.setContentDescription(text);
    }

    public boolean isSwitched() {
        return switched;
    }

    public void setReplayRoomStatusListener(ReplayRoomStatusListener listener) {
        this.roomStatusListener = listener;
    }

    public void setCompelteListener(PlayCompleteListener listener) {
        this.playCompleteListener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showBottomBar(newConfig.orientation);
    }

    private void showBottomBar(int orientation) {
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.replayPortBottomLayout.setVisibility(landscape ? GONE : VISIBLE);
        binding.replayLandBottomLayout.setVisibility(landscape ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgressUpdate();
        onPlayerRelease();
    }

    protected void startProgressUpdate() {
        removeCallbacks(progressUpdate);
        post(progressUpdate);
    }

    protected void stopProgressUpdate() {
        removeCallbacks(progressUpdate);
    }

    /** 当前屏幕方向下显示的进度条 */
    protected RePlaySeekBar getPlaySeekBar() {
        return binding.replayLandBottomLayout.getVisibility() == VISIBLE
                ? binding.replayLandProgressbar : binding.replayProgressbar;
    }

    protected void setSeekBarMax(int max) {
        binding.replayProgressbar.setMax(max);
        binding.replayLandProgressbar.setMax(max);
    }

    protected void setPlaySeekBarCanSeek(boolean canSeek) {
        binding.replayProgressbar.setCanSeek(canSeek);
        binding.replayLandProgressbar.setCanSeek(canSeek);
    }

    protected void setPlayBarProgress(int progress) {
        binding.replayProgressbar.setProgress(progress);
        binding.replayLandProgressbar.setProgress(progress);
        String time = TimeFormatter.formatDuration(progress);
        binding.replayCurrentTime.setText(time);
        binding.replayLandCurrentTime.setText(time);
    }

    /** 缓冲进度（百分比） */
    protected void setPlayBarSecondaryProgress(int percent) {
        binding.replayProgressbar.setSecondaryProgress(binding.replayProgressbar.getMax() * percent / 100);
        binding.replayLandProgressbar.setSecondaryProgress(binding.replayLandProgressbar.getMax() * percent / 100);
    }

    protected abstract boolean isPlayerReady();

    protected abstract boolean isPlayingState();

    protected abstract boolean isPlaying();

    protected abstract long getCurrentPosition();

    protected abstract void onSeekBarStopTracking(boolean isSeekByUser);

    protected abstract void onPlayerRelease();

    protected abstract void togglePlay(long progress);

    protected abstract void initRoomInfo();

    protected abstract void seekTo(long progress);

    protected abstract long getDuration();

    protected abstract int getDocumentDisplayMode();
}
