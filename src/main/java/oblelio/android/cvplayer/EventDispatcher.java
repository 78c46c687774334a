/*
 * Turns handler messages into calls on three listener lists that are created lazily. A
 * MSG_POSITION message carries the current PlayItem, which is stored and reported as both a
 * position change and a video change. Duration, state and end messages report against that stored
 * item and are dropped until one has arrived.
 */
package oblelio.android.cvplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 播放事件的分发
 */
public final class EventDispatcher implements Handler.Callback {
    /**
     * Last item received in a MSG_POSITION message; it is null until then, which is what the other
     * cases test.
     */
    private PlayItem currentVideo;
    /**
     * Each list stays null until its first add, so every dispatch and remove checks for null.
     */
    private List<VideoChangeListener> videoChangeListeners;
    private List<ProgressListener> progressListeners;
    private List<PlaybackListener> playbackListeners;

    /**
     * video切换时由底层通知
     */
    public void addVideoChangeListener(@NonNull final VideoChangeListener listener) {
        if (videoChangeListeners == null) {
            // The synchronized wrapper guards each add and remove. Duplicates are kept, so a
            // listener added twice is called twice, and one remove drops only one copy.
            videoChangeListeners = Collections.synchronizedList(new ArrayList<VideoChangeListener>());
        }
        videoChangeListeners.add(listener);
    }

    /**
     * 播放进度发生变化由底层通知
     */
    public void addProgressListener(ProgressListener listener) {
        if (progressListeners == null) {
            progressListeners = Collections.synchronizedList(new ArrayList<ProgressListener>());
        }
        progressListeners.add(listener);
    }

    public void addPlaybackListener(PlaybackListener listener) {
        if (playbackListeners == null) {
            playbackListeners = Collections.synchronizedList(new ArrayList<PlaybackListener>());
        }
        playbackListeners.add(listener);
    }

    /**
     * handleMessage always passes null as the state text.
     */
    void dispatchStateChanged(String vid, String state) {
        if (playbackListeners != null) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onStateChanged(vid, state);
            }
        }
    }

    void dispatchVideoEnded(String vid) {
        if (playbackListeners != null) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onVideoEnded(vid);
            }
        }
    }

    void dispatchPositionChanged(String vid, long position) {
        if (playbackListeners != null) {
            for (PlaybackListener listener : playbackListeners) {
                listener.onPositionChanged(vid, position);
            }
        }
    }

    void dispatchVideoChanged(int index, String videoId) {
        if (videoChangeListeners != null) {
            for (VideoChangeListener listener : videoChangeListeners) {
                listener.onVideoChanged(index, videoId);
            }
        }
    }

    void dispatchProgressUpdate(String videoId, long position, long duration) {
        if (progressListeners != null) {
            for (ProgressListener listener : progressListeners) {
                listener.onProgress(videoId, position, duration);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MessageCodes.MSG_POSITION:
                // message.obj must be a PlayItem here; any other type throws ClassCastException.
                currentVideo = (PlayItem) message.obj;
                dispatchPositionChanged(currentVideo.getVideoId(), currentVideo.getCurrentPosition());
                // Sent on every position message, not only when the video switches, so
                // video-change listeners get repeated calls for the same index.
                dispatchVideoChanged(currentVideo.index, currentVideo.getVideoId());
                break;
            case MessageCodes.MSG_DURATION:
                if (currentVideo != null) {
                    // obj is unboxed from Long and passed as the position argument, while the
                    // duration comes from the stored item; a null obj throws on unboxing.
                    dispatchProgressUpdate(currentVideo.getVideoId(), (Long) message.obj, currentVideo.getDuration());
                }
                break;
            case MessageCodes.MSG_STATE_CHANGED:
                if (currentVideo != null) {
                    dispatchStateChanged(currentVideo.getVideoId(), null);
                }
                break;
            case MessageCodes.MSG_VIDEO_ENDED:
                if (currentVideo != null) {
                    dispatchVideoEnded(currentVideo.getVideoId());
                }
                break;
            default:
                break;
        }
        // Returns true for every code, unknown ones included, so the Handler never falls through
        // to its own handleMessage.
        return true;
    }

    /**
     * MSG_PREPARED and MSG_BUFFERING have no case in handleMessage and fall to default.
     */
    public interface MessageCodes {
        int MSG_POSITION = 100;
        int MSG_PREPARED = 101;
        int MSG_BUFFERING = 102;
        int MSG_VIDEO_ENDED = 103;
        int MSG_DURATION = 106;
        int MSG_STATE_CHANGED = 107;
    }


    /**
     * @see #addVideoChangeListener(VideoChangeListener)
     */
    public void removeVideoChangeListener(@NonNull final VideoChangeListener listener) {
        if (this.videoChangeListeners != null) {
            // Does nothing when the list was never created or does not hold the listener.
            this.videoChangeListeners.remove(listener);
        }
    }

    public interface VideoChangeListener {
        void onVideoChanged(int index, String videoId);
    }

    public void removePlaybackListener(PlaybackListener listener) {
        if (this.playbackListeners != null) {
            this.playbackListeners.remove(listener);
        }
    }

    public interface PlaybackListener {
        void onStateChanged(String vid, @Nullable String stateInfo);

        void onVideoEnded(String vid);

        void onPositionChanged(String vid, long position);
    }

    public void removeProgressListener(ProgressListener listener) {
        if (this.progressListeners != null) {
            this.progressListeners.remove(listener);
        }
    }

    public interface ProgressListener {
        void onProgress(String vid, long position, long duration);
    }
}
