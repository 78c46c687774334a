package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button of the player's controllers that dims while pressed.
 */
public class CVPressImageButton extends AppCompatImageButton {
    public CVPressImageButton(Context context) {
        this(context, null);
    }

    public CVPressImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
