package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A controller bar of the player.
 */
public class CVFrameLayout extends FrameLayout {
    public CVFrameLayout(Context context) {
        super(context);
    }

    public CVFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
