package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress bar of the full-screen player.
 */
public class CVSeekBar extends AppCompatSeekBar {
    public CVSeekBar(Context context) {
        super(context);
    }

    public CVSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
