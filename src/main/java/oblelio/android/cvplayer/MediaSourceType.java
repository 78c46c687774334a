/*
 * Kinds of playback source, each fixing three flags: local playback, on-demand (true for all
 * four), and audio (true only for ONLINE_AUDIO).
 */
package oblelio.android.cvplayer;

public enum MediaSourceType {


    /*在线音频*/
    ONLINE_AUDIO(false, true, true),
    /*保利威视在线视频*/
    POLYV_ONLINE_VOD(false, true, false),
    /*在线视频*/
    ONLINE_VOD(false, true, false),
    /*本地离线包*/
    LOCAL_VOD(true, true, false);


    public final boolean localPlay;
    public final boolean vod;
    public final boolean audio;


    MediaSourceType(boolean localPlay, boolean vod, boolean audio) {
        this.localPlay = localPlay;
        this.vod = vod;

        this.audio = audio;
    }

}
