package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Play / pause button: shows what a click will do.
 */
public class CVPlayButton extends CVPressImageButton {
    private boolean playing;

    public CVPlayButton(Context context) {
        this(context, null);
    }

    public CVPlayButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPlaying(false);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        setContentDescription(playing ? "暂停" : "播放");
    }

    public boolean isPlaying() {
        return playing;
    }
}
