package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A controller bar of the player.
 */
public class CVLinearLayout extends LinearLayout {
    public CVLinearLayout(Context context) {
        super(context);
    }

    public CVLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
