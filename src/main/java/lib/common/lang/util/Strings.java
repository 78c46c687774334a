package lib.common.lang.util;

import java.util.List;

/**
 * String helpers of the Q&A board's editor.
 */
public final class Strings {
    private Strings() {
    }

    public static String join(List<String> parts, String separator) {
        return String.join(separator, parts);
    }

    /** null as "" */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
