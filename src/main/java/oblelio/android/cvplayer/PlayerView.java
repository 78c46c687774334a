package oblelio.android.cvplayer;

import android.content.Context;
import android.os.Message;
import android.os.Handler;

import androidx.annotation.Nullable;

import oblelio.android.cvplayer.util.ToastUtil;

/**
 * Shows what PlayerStateHandler reports (its delayed codes) on the attached IPlayerView, and keeps
 * enough of it (item, duration, position, playing) to bring a newly attached view up to date.
 */
final class PlayerView implements Handler.Callback {
    private final Context context;
    @Nullable
    private IPlayerView.PlayerViewAdapter playerViewAdapter;
    @Nullable
    private IPlayerView.VideoOutput videoOutput;
    @Nullable
    private PlayerContext playerContext;
    @Nullable
    private IPlayerView view;
    @Nullable
    private PlayItem playItem;
    private boolean playing;

    PlayerView(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    void setPlayerViewAdapter(@Nullable IPlayerView.PlayerViewAdapter playerViewAdapter) {
        this.playerViewAdapter = playerViewAdapter;
        if (view != null) {
            view.setPlayerViewAdapter(playerViewAdapter);
        }
    }

    void setVideoOutput(@Nullable IPlayerView.VideoOutput videoOutput) {
        this.videoOutput = videoOutput;
        if (view != null) {
            view.setVideoOutput(videoOutput);
        }
    }

    /**
     * The view that was shown before keeps its state but no longer gets the video.
     */
    void bind(PlayerContext playerContext, IPlayerView view) {
        if (this.view != null && this.view != view) {
            this.view.setVideoOutput(null);
        }
        this.playerContext = playerContext;
        this.view = view;
        view.setPlayerViewAdapter(playerViewAdapter);
        view.setOnFullScreenClickListener(playerContext);
        view.setVideoOutput(videoOutput);
        if (playItem != null) {
            view.setTitle(playItem.getTitle());
            view.setControllerListener(playItem);
            view.setDuration(playItem.getDuration());
            view.seekTo(playItem.getCurrentPosition());
            view.setPlaying(playing);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        IPlayerView view = this.view;
        switch (msg.what) {
            case 1:
                playItem = (PlayItem) msg.obj;
                playing = false;
                if (view != null) {
                    view.reset();
                    view.setTitle(playItem.getTitle());
                    view.setControllerListener(playItem);
                    view.setDuration(playItem.getDuration());
                    view.seekTo(playItem.getCurrentPosition());
                    view.setLoading(true);
                    view.setSubTitleVisible(playItem.hasSubtitle() && PlayerConfig.isSubtitleEnabled(context));
                }
                return true;
            case 3:
                ToastUtil.show(context, msg.getData().getString("message"));
                return true;
            case 4:
                if (view != null) {
                    view.setDuration((Long) msg.obj);
                }
                return true;
            case 13:
                long position = (Long) msg.obj;
                if (view != null) {
                    view.seekTo(position);
                }
                if (playerViewAdapter != null && playItem != null) {
                    playerViewAdapter.onPlayProgress(playItem.getVideoId(), position);
                }
                return true;
            case 14:
                int[] size = (int[]) msg.obj;
                if (view != null) {
                    view.onVideoSizeChange(size[0], size[1]);
                }
                return true;
            case 19:
                if (view != null) {
                    view.setProgress(msg.arg1);
                }
                return true;
            case 11:
            case 12:
            case 22:
                if (view != null) {
                    view.setLoading(msg.what == 12);
                }
                return true;
            case 5:
            case 6:
                playing = msg.what == 5;
                if (view != null) {
                    view.setPlaying(playing);
                    if (playing) {
                        view.setLoading(false);
                        view.onPlayingStateChanged(IPlayerView.PlayingState.PLAYING, msg.getData());
                    }
                }
                return true;
            default:
                return onStopped(msg, view);
        }
    }

    /**
     * Error (2), completion (7), no right to play (10) and the end of an audition (21). A completed
     * video is followed by the next one when auto play is on and it is not the last.
     */
    private boolean onStopped(Message msg, @Nullable IPlayerView view) {
        IPlayerView.PlayingState state;
        switch (msg.what) {
            case 2:
                state = IPlayerView.PlayingState.ERROR;
                break;
            case 7:
                boolean next = playItem != null && !playItem.isPlayListLast && PlayerConfig.isAutoPlayNext(context);
                state = next ? IPlayerView.PlayingState.COMPLETE_AUTO_PLAY_NEXT : IPlayerView.PlayingState.COMPLETE;
                if (next && playerContext != null) {
                    playerContext.getPlayQueue().play(playItem.index + 1, false);
                }
                break;
            case 10:
                state = IPlayerView.PlayingState.CANNOT_PLAY;
                break;
            case 21:
                state = IPlayerView.PlayingState.AUDITION_FINISH;
                break;
            default:
                return false;
        }
        playing = false;
        if (view != null) {
            view.setLoading(false);
            view.setPlaying(false);
            view.onPlayingStateChanged(state, msg.getData());
        }
        return true;
    }
}
