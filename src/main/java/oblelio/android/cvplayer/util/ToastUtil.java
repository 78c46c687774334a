/*
 * Static helper that shows a short toast message from any given context.
 */
package oblelio.android.cvplayer.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, CharSequence message) {
        // Passes the application context, so the toast holds that rather than the caller's
        // context.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
