/*
 * Keeps player settings in one private SharedPreferences file, read and written through static
 * methods. Every read supplies a default when its key is absent: type and source 0, software
 * decoding off, both definition indexes 0, speed 1.0, and auto-play-next, subtitles and danmu on.
 * Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. No setter checks its range, so any int or float is stored as given.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 播放器设置项
 */
public class PlayerConfig {
    /**
     * The file name and the keys below are what saved data is looked up by; renaming any of them
     * leaves earlier saved values unread.
     */
    private static final String PREFS_NAME = "oblelio.android.cvplayer.Config";

    /** 播放器类型 */
    private static final String KEY_PLAYER_TYPE = "Player_paly_type";

    /**
     * CVPlayer's constructor writes PLAY_TYPE_DEFAULT each time, so a saved alternate type does
     * not survive building a new player.
     */
    public static final int PLAY_TYPE_DEFAULT = 0;
    public static final int PLAY_TYPE_ALTERNATE = 1;

    public static int getPlayerType(Context context) {
        return getPrefs(context).getInt(KEY_PLAYER_TYPE, PLAY_TYPE_DEFAULT);
    }

    public static void setPlayerType(Context context, int playerType) {
        getPrefs(context).edit().putInt(KEY_PLAYER_TYPE, playerType).apply();
    }


    /** 视频源 */
    private static final String KEY_VIDEO_SOURCE_INDEX = "video_source_index";

    /**
     * The setter takes any int, not only these two; CVPlayer stores whatever index was given to
     * its builder.
     */
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_ALTERNATE = 1;

    public static int getVideoSourceIndex(Context context) {
        return getPrefs(context).getInt(KEY_VIDEO_SOURCE_INDEX, SOURCE_DEFAULT);
    }

    public static void setVideoSourceIndex(Context context, int videoSourceIndex) {
        getPrefs(context).edit().putInt(KEY_VIDEO_SOURCE_INDEX, videoSourceIndex).apply();
    }

    /** 软解码 */
    private static final String KEY_SOFTWARE_DECODE = "software_decode";

    public static boolean isSoftwareDecode(Context context) {
        return getPrefs(context).getBoolean(KEY_SOFTWARE_DECODE, false);
    }

    public static void setSoftwareDecode(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(KEY_SOFTWARE_DECODE, enable).apply();
    }

    /** 点播清晰度 */
    private static final String KEY_VOD_DEFINITION_INDEX = "vod_definition_index";

    public static int getVodDefinitionIndex(Context context) {
        return getPrefs(context).getInt(KEY_VOD_DEFINITION_INDEX, 0);
    }

    public static void setVodDefinitionIndex(Context context, int index) {
        getPrefs(context).edit().putInt(KEY_VOD_DEFINITION_INDEX, index).apply();
    }

    /** 录播清晰度 */
    private static final String KEY_RECORD_DEFINITION_INDEX = "record_definition_index";

    public static int getRecordDefinitionIndex(Context context) {
        return getPrefs(context).getInt(KEY_RECORD_DEFINITION_INDEX, 0);
    }

    public static void setRecordDefinitionIndex(Context context, int index) {
        getPrefs(context).edit().putInt(KEY_RECORD_DEFINITION_INDEX, index).apply();
    }

    /** 当前播放速度 */
    private static final String KEY_PLAYBACK_SPEED = "play_back_speed";

    public static float getPlaybackSpeed(Context context) {
        // Stored as a float; a value that was never set reads as normal speed 1.0.
        return getPrefs(context).getFloat(KEY_PLAYBACK_SPEED, 1.0f);
    }

    public static void setPlaybackSpeed(Context context, float speed) {
        getPrefs(context).edit().putFloat(KEY_PLAYBACK_SPEED, speed).apply();
    }


    /** 自动播放下一节 */
    private static final String KEY_AUTO_PLAY_NEXT = "auto_play_next";

    public static boolean isAutoPlayNext(Context context) {
        return getPrefs(context).getBoolean(KEY_AUTO_PLAY_NEXT, true);
    }

    public static void setAutoPlayNext(Context context, boolean autoPlayNext) {
        getPrefs(context).edit().putBoolean(KEY_AUTO_PLAY_NEXT, autoPlayNext).apply();
    }

    /** 是否启用字幕 */
    private static final String KEY_SUBTITLE = "subtitle";

    public static boolean isSubtitleEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_SUBTITLE, true);
    }

    public static void setSubtitleEnabled(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(KEY_SUBTITLE, enable).apply();
    }

    /** 是否启用弹幕 */
    private static final String KEY_DANMU = "danmu";

    public static boolean isDanmuEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_DANMU, true);
    }

    public static void setDanmuEnabled(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(KEY_DANMU, enable).apply();
    }


    /**
     * Android caches one SharedPreferences instance per file name, so fetching it on every call
     * returns the same object; MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
