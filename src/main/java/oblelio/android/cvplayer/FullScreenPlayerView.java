package oblelio.android.cvplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import oblelio.android.cvplayer.popup.ChangeSpeedPopup;
import oblelio.android.cvplayer.popup.SettingPopup;
import oblelio.android.cvplayer.view.CVPlayButton;

/**
 * The player over the whole activity in landscape, attached by CVSmallWindowPlayerView. Back,
 * or turning to portrait, gives the video back to the small window.
 */
public class FullScreenPlayerView extends CVBaseVideoView {
    CVSmallWindowPlayerView smallWindowPlayerView;
    private final View topController;
    private final View bottomController;
    private final TextView subTitleTextView;
    private final View lockButton;
    private FrameLayout.LayoutParams touchableLayoutParams;

    public FullScreenPlayerView(@NonNull Context context) {
        super(context);
        gestureView.setFullscreen(true);
        setScrollGestureEnable(true);
        topController = findControlViewById(R.id.top);
        bottomController = findControlViewById(R.id.bottom);
        subTitleTextView = (TextView) findControlViewById(R.id.tv_subtitle);
        lockButton = findControlViewById(R.id.ib_lock);
        lockButton.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setLocked(v.isSelected());
        });
    }

    @Override
    public void setOnFullScreenClickListener(PlayerContext playerContext) {
        super.setOnFullScreenClickListener(playerContext);
        final PlayerController playQueue = playerContext.getPlayQueue();
        findControlViewById(R.id.ib_next).setOnClickListener(v -> {
            if (playItem != null && !playItem.isPlayListLast) {
                playQueue.play(playItem.index + 1, false);
            }
        });
        findControlViewById(R.id.tv_play_list).setOnClickListener(v ->
                new VideoListPopup(getContext(), playerContext.getPlaylist(),
                        (adapterView, view, position, id) -> playQueue.play(position, false)).showIn(this));
        findControlViewById(R.id.tv_change_speed).setOnClickListener(v -> {
            ChangeSpeedPopup popup = new ChangeSpeedPopup(getContext());
            popup.setOnSpeedChangeListener(playQueue::setSpeed);
            popup.showIn(this);
        });
        findControlViewById(R.id.ib_setting).setOnClickListener(v -> {
            if (playItem == null) {
                return;
            }
            new SettingPopup(getContext(), playItem, new SettingPopup.SettingListener() {
                @Override
                public void onDecodeChanged() {
                    playQueue.reload(playItem.index);
                }

                @Override
                public void onSubtitleChanged(boolean showSubtitle) {
                    setSubTitleVisible(showSubtitle && playItem.hasSubtitle());
                }
            }).showIn(this);
        });
    }

    @Override
    protected void onCloseClicked(View view) {
        if (smallWindowPlayerView == null) {
            super.onCloseClicked(view);
            return;
        }
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullScreen();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen();
        }
    }

    private void exitFullScreen() {
        if (getParent() == null) {
            return;
        }
        if (playerContext != null && smallWindowPlayerView != null) {
            playerContext.attachView(smallWindowPlayerView);
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onControllerShown() {
        ViewAnimator.resetPositionWhenLaidOut(topController);
        ViewAnimator.resetPositionWhenLaidOut(bottomController);
        ViewAnimator.fadeInWhenLaidOut(lockButton);
    }

    @Override
    protected void onControllerHidden() {
        ViewAnimator.slideOutUpWhenLaidOut(topController);
        ViewAnimator.slideOutDownWhenLaidOut(bottomController);
        if (!isLocked()) {
            ViewAnimator.fadeOutWhenLaidOut(lockButton);
        }
    }

    @Override
    protected int getControlViewLayoutId() {
        return R.layout.cv_view_full_screen_player;
    }

    @Override
    protected View getTopControllerView() {
        return topController;
    }

    @Override
    protected View getBottomControllerView() {
        return bottomController;
    }

    @NonNull
    @Override
    protected TextView getCurrentPositionTextView() {
        return (TextView) findControlViewById(R.id.tv_current_time);
    }

    @NonNull
    @Override
    protected TextView getDurationTextView() {
        return (TextView) findControlViewById(R.id.tv_duration);
    }

    @Override
    protected TextView getChangeSourceTextView() {
        return (TextView) findControlViewById(R.id.tv_change_source);
    }

    @Nullable
    @Override
    protected TextView getDefinitionTextView() {
        return (TextView) findControlViewById(R.id.tv_video_definition);
    }

    @Nullable
    @Override
    protected TextView getTitleTextView() {
        return (TextView) findControlViewById(R.id.tv_video_title);
    }

    @Nullable
    @Override
    protected TextView getSubTitleTextView() {
        return subTitleTextView;
    }

    @Override
    public void setSubTitle(@Nullable String text) {
        subTitleTextView.setText(text);
    }

    @Override
    public void setSubTitleVisible(boolean visible) {
        subTitleTextView.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            subTitleTextView.setText(null);
        }
    }

    @NonNull
    @Override
    protected SeekBar getSeekBar() {
        return (SeekBar) findControlViewById(R.id.seek_bar);
    }

    @NonNull
    @Override
    protected View getCloseButton() {
        return findControlViewById(R.id.ib_back);
    }

    @Nullable
    @Override
    protected View getAudioView() {
        return findControlViewById(R.id.ib_switch_audio);
    }

    @NonNull
    @Override
    protected CVPlayButton getPlayButton() {
        return (CVPlayButton) findControlViewById(R.id.ib_play);
    }

    @NonNull
    @Override
    protected ImageView getProjectionImageView() {
        return (ImageView) findControlViewById(R.id.ib_devices);
    }

    @NonNull
    @Override
    protected FrameLayout.LayoutParams getTouchableViewLayoutParams() {
        if (touchableLayoutParams == null) {
            touchableLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return touchableLayoutParams;
    }
}
