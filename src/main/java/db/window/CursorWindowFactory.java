package db.window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.database.CursorWindow;
import android.os.Build;

/**
 * CursorWindow兼容实现类
 */
public final class CursorWindowFactory {

    private CursorWindowFactory() {

    }

    /**
     * 创建一个CursorWindow
     *
     * @param name the name to give the cursor window, shown in error messages.
     * @param size the size to make the cursor in bytes, only used from API 28 on
     */
    public static @NonNull
    CursorWindow createCursorWindow(@Nullable String name, long size) {
        // From API 28 the window gets the requested size. Earlier levels take only the name, so
        // size is ignored and the platform default size applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new CursorWindow(name, size);
        }
        return new CursorWindow(name);
    }

}
