package oblelio.android.cvplayer;

/**
 * What the player needs to know of one video of its play list.
 */
public interface PlayInfo2 {
    String getTitle();

    String getVideoId();

    String getPolyvId1();

    /**
     * -1: no right to play; 1: audition, played up to {@link #getLimitWatchPosition()}.
     */
    int getRoleType();

    String getSubTitleUrl();

    long getLimitWatchPosition();
}
