package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import androidx.annotation.Nullable;

/**
 * The time of day at the top of the full-screen player.
 */
public class CVClock extends TextClock {
    public CVClock(Context context) {
        this(context, null);
    }

    public CVClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFormat24Hour("HH:mm");
        setFormat12Hour("hh:mm");
    }
}
