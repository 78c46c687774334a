/*
 * Button whose alpha follows its enabled and pressed state. Every setEnabled and setPressed call
 * first runs the normal button logic. It then passes the new state to an AlphaViewHelper, which
 * applies the alpha. The two setChangeAlpha methods decide whether the disabled and pressed states
 * dim the button.
 */
package ui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 能够响应 clickable 状态变化，改变透明度的 Button
 *
 */

public class AlphaButton extends AppCompatButton {
    private AlphaViewHelper alphaHelper;

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created on first use. An override reached from the superclass constructor still finds a
     * helper, and the field has no initialiser that could reset it afterwards.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (alphaHelper == null) {
            alphaHelper = new AlphaViewHelper(this);
        }
        return alphaHelper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The super call runs first, so the button's own state is already updated when the helper
        // sets the alpha.
        super.setEnabled(enabled);
        getAlphaViewHelper().updateEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The helper reads isEnabled and isClickable from this button, so a press on a disabled or
        // non-clickable button never shows pressed dimming.
        getAlphaViewHelper().updatePressedAlpha(this, pressed);
    }
}
