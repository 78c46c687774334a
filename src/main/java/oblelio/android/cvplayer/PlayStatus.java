package oblelio.android.cvplayer;

/**
 * The progress of one video: what the player saves through {@link PlayInfoSource} and reads back.
 */
public interface PlayStatus {
    String getVideoId();

    long getCurrentPosition();

    long getDuration();

    boolean isCompleted();

    default long getPosition() {
        return getCurrentPosition();
    }

    /**
     * The start and stop times are kept by PlayItem.
     */
    @Deprecated
    default long getPlayedTime() {
        return 0;
    }
}
