// Stand-in for the live SDK's utilities (vendor AAR, not served): argument checks.
package com.bokecc.common.utils;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
