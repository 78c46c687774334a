package oblelio.android.cvplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import oblelio.android.cvplayer.popup.DefinitionChangePopup;
import oblelio.android.cvplayer.popup.VideoSourcePopup;
import oblelio.android.cvplayer.util.PlayerUtils;
import oblelio.android.cvplayer.view.CVPlayButton;

/**
 * The player's view: the video surface, a gesture layer, the controllers a subclass inflates, a
 * loading indicator and the message layer (errors, end of a chapter). User actions go to the
 * PlayerController of the PlayerContext the view is attached with.
 */
public abstract class CVBaseVideoView extends FrameLayout implements IPlayerView {

    /**
     * Called when the view goes full screen.
     */
    public interface FullScreenListener {
        void attachFullScreenView(CVBaseVideoView fullScreenView);
    }

    protected final CVGestureProcessor gestureView;
    protected final TextureView textureView;
    protected final FullScreenFunctionView functionView;
    private final View controlView;
    private final CVLoading loadingView;
    @Nullable
    protected PlayerViewAdapter playerViewAdapter;
    @Nullable
    protected FullScreenListener fullScreenListener;
    @Nullable
    protected PlayerContext playerContext;
    @Nullable
    protected PlayItem playItem;
    @Nullable
    private VideoOutput videoOutput;
    @Nullable
    private Surface surface;
    private boolean controllerVisible = true;
    private boolean locked;
    private boolean playing;
    private boolean seeking;
    private boolean scrollGestureEnable;
    private long duration;
    private long position;

    public CVBaseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CVBaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVBaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceListener());
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        gestureView = new CVGestureProcessor(this);
        final CVTouchDetector touchDetector = new CVTouchDetector(context, gestureView);
        View touchView = new View(context);
        touchView.setOnTouchListener((v, event) -> touchDetector.onTouchEvent(event));
        addView(touchView, getTouchableViewLayoutParams());

        controlView = LayoutInflater.from(context).inflate(getControlViewLayoutId(), this, false);
        addView(controlView);

        loadingView = new CVLoading(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        functionView = new FullScreenFunctionView(context);
        functionView.setVisibility(GONE);
        addView(functionView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @LayoutRes
    protected abstract int getControlViewLayoutId();

    protected abstract View getTopControllerView();

    protected abstract View getBottomControllerView();

    @NonNull
    protected abstract TextView getCurrentPositionTextView();

    @NonNull
    protected abstract TextView getDurationTextView();

    @Nullable
    protected abstract TextView getChangeSourceTextView();

    @Nullable
    protected abstract TextView getDefinitionTextView();

    @Nullable
    protected abstract TextView getTitleTextView();

    @Nullable
    protected abstract TextView getSubTitleTextView();

    @NonNull
    protected abstract SeekBar getSeekBar();

    @NonNull
    protected abstract View getCloseButton();

    @Nullable
    protected abstract View getAudioView();

    @NonNull
    protected abstract CVPlayButton getPlayButton();

    @NonNull
    protected abstract ImageView getProjectionImageView();

    @NonNull
    protected abstract FrameLayout.LayoutParams getTouchableViewLayoutParams();

    protected abstract void onControllerShown();

    protected abstract void onControllerHidden();

    protected View findControlViewById(int id) {
        return controlView.findViewById(id);
    }

    protected Activity getActivity() {
        return PlayerUtils.findActivity(getContext());
    }

    protected void setScrollGestureEnable(boolean enable) {
        scrollGestureEnable = enable;
    }

    boolean isScrollGestureEnable() {
        return scrollGestureEnable;
    }

    boolean isLocked() {
        return locked;
    }

    boolean isPlaying() {
        return playing;
    }

    long getPosition() {
        return position;
    }

    long getDuration() {
        return duration;
    }

    @Nullable
    private PlayerController playQueue() {
        return playerContext == null ? null : playerContext.getPlayQueue();
    }

    void togglePlay() {
        PlayerController playQueue = playQueue();
        if (playQueue == null) {
            return;
        }
        if (playing) {
            playQueue.pause();
        } else {
            playQueue.resume();
        }
    }

    void commitSeek(long position) {
        PlayerController playQueue = playQueue();
        if (playQueue != null) {
            playQueue.seekTo(position);
        }
        seekTo(position);
    }

    void setSpeed(float speed) {
        PlayerController playQueue = playQueue();
        if (playQueue != null) {
            playQueue.setSpeed(speed);
        }
    }

    void toggleController() {
        if (locked) {
            return;
        }
        controllerVisible = !controllerVisible;
        if (controllerVisible) {
            onControllerShown();
        } else {
            onControllerHidden();
        }
    }

    /**
     * The close button of a small window goes back through the adapter; the full-screen view
     * returns to the small window.
     */
    protected void onCloseClicked(View view) {
        if (playerViewAdapter != null) {
            PlayerViewHelper.dispatchClick(playerViewAdapter, view);
        }
    }

    @Override
    public void reset() {
        functionView.setVisible(false);
        position = 0;
        getSeekBar().setProgress(0);
        getSeekBar().setSecondaryProgress(0);
        getCurrentPositionTextView().setText(PlayerUtils.formatTime(0));
        setPlaying(false);
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        if (locked && controllerVisible) {
            controllerVisible = false;
            onControllerHidden();
        }
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
        if (!seeking) {
            getSeekBar().setProgress((int) position);
            getCurrentPositionTextView().setText(PlayerUtils.formatTime(position));
        }
    }

    @Override
    public void setTitle(String title) {
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setControllerListener(@NonNull PlayItem playItem) {
        this.playItem = playItem;
        View audioView = getAudioView();
        if (audioView != null) {
            audioView.setSelected(playItem.isOnlineAudio());
        }
    }

    @Override
    @CallSuper
    public void onVideoSizeChange(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
            LayoutParams params = (LayoutParams) textureView.getLayoutParams();
            params.width = (int) (videoWidth * scale);
            params.height = (int) (videoHeight * scale);
            textureView.setLayoutParams(params);
        }
    }

    /**
     * Keeps the context and joins the controllers to its PlayerController.
     */
    @Override
    public void setOnFullScreenClickListener(final PlayerContext playerContext) {
        this.playerContext = playerContext;
        fullScreenListener = playerContext::attachView;
        final PlayerController playQueue = playerContext.getPlayQueue();
        getPlayButton().setOnClickListener(v -> togglePlay());
        getCloseButton().setOnClickListener(this::onCloseClicked);
        getProjectionImageView().setVisibility(GONE);
        getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    getCurrentPositionTextView().setText(PlayerUtils.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                commitSeek(seekBar.getProgress());
            }
        });
        View audioView = getAudioView();
        if (audioView != null) {
            audioView.setOnClickListener(v -> playQueue.setAudioOnly(playItem == null || !playItem.isOnlineAudio()));
        }
        TextView sourceView = getChangeSourceTextView();
        if (sourceView != null) {
            sourceView.setOnClickListener(v -> new VideoSourcePopup(getContext(), PlayerConfig.getVideoSourceIndex(getContext()),
                    Arrays.asList("线路一", "线路二"), index -> {
                PlayerConfig.setVideoSourceIndex(getContext(), index);
                playQueue.playIndex(index);
            }).showIn(this));
        }
        TextView definitionView = getDefinitionTextView();
        if (definitionView != null) {
            definitionView.setOnClickListener(v -> new DefinitionChangePopup(getContext(), PlayerConfig.getVodDefinitionIndex(getContext()),
                    Arrays.asList("高清", "标清"), index -> {
                PlayerConfig.setVodDefinitionIndex(getContext(), index);
                if (playItem != null) {
                    playQueue.reload(playItem.index);
                }
            }).showIn(this));
        }
        functionView.setOnFunctionClickListener(new FullScreenFunctionView.FunctionClickListener() {
            @Override
            public void onFunctionReset() {
                functionView.setVisible(false);
            }

            @Override
            public void onReplay(boolean isFromStart) {
                functionView.setVisible(false);
                playQueue.restart(isFromStart);
            }
        });
    }

    @Override
    public void release() {
        functionView.setVisible(false);
        setVideoOutput(null);
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        getSeekBar().setMax((int) Math.max(0, duration));
        getDurationTextView().setText(PlayerUtils.formatTime(duration));
    }

    @Override
    public void setPlayerViewAdapter(@Nullable PlayerViewAdapter playerViewAdapter) {
        this.playerViewAdapter = playerViewAdapter;
    }

    @Override
    public void setVideoOutput(@Nullable VideoOutput videoOutput) {
        this.videoOutput = videoOutput;
        if (videoOutput != null && surface != null) {
            videoOutput.onSurfaceReady(surface);
        }
    }

    @Override
    public void onPlayingStateChanged(PlayingState playingState, Bundle extras) {
        switch (playingState) {
            case ERROR:
                if (playItem != null) {
                    functionView.showPlayError(playItem, extras.getInt("error_code"), extras.getString("message"));
                }
                break;
            case COMPLETE:
                if (playItem != null && playItem.isOnlineAudio()) {
                    functionView.showAudioFinished();
                } else {
                    functionView.showChapterFinished();
                }
                break;
            case AUDITION_FINISH:
                functionView.showMessage(getContext().getString(R.string.cv_audition_finish), null);
                break;
            case CANNOT_PLAY:
                functionView.showMessage(extras.getString("message"), null);
                break;
            default:
                functionView.setVisible(false);
                break;
        }
    }

    @Override
    public void setProgress(int progress) {
        getSeekBar().setSecondaryProgress((int) (duration * progress / 100));
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        playing = isPlaying;
        getPlayButton().setPlaying(isPlaying);
    }

    @Override
    public void setLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? VISIBLE : GONE);
    }

    private final class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            surface = new Surface(surfaceTexture);
            if (videoOutput != null) {
                videoOutput.onSurfaceReady(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            if (videoOutput != null) {
                videoOutput.onSurfaceReady(null);
            }
            if (surface != null) {
                surface.release();
            }
            surface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
        }
    }
}
