package oblelio.android.cvplayer.util;

import timber.log.Timber;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void warn(String tag, String message) {
        Timber.tag(tag).w(message);
    }
}
