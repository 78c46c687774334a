/*
 * Applies the forward-only window-fill flag to an SQLiteCursor on API 28 and up. On older releases
 * the call does nothing.
 */
package db.cursor;

import androidx.annotation.NonNull;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

public final class CursorCompat {

    private CursorCompat() {}


    public static void setForwardOnly(@NonNull SQLiteCursor cursor, boolean forwardOnly) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cursor.setFillWindowForwardOnly(forwardOnly);
        }
    }

}
