package player;

/** A video as the player takes it: ids, title, play role and limits, subtitles, the id its play record is kept under. */
public interface PlayerVideoInfo {
    String getVideoId();

    String getRecordId();

    String getTitle();

    int getRoleType();

    @Deprecated
    long getLimitWatchPosition();

    String getSubTitleUrl();

    /** Whether the video is known only by its old (Polyv-era) id. */
    boolean isLegacyAccount();
}
