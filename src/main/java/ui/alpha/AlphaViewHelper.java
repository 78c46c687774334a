/*
 * Computes and applies the alpha of one target view from its enabled and pressed state. The target
 * is held weakly, so each method does nothing once the view has been garbage-collected. Views call
 * updateEnabledState and updatePressedAlpha from their setEnabled and setPressed overrides. Two
 * flags decide whether each state dims the view, and the dim levels come from theme attributes or
 * from the caller.
 */
package ui.alpha;

import androidx.annotation.NonNull;

import android.view.View;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.lang.ref.WeakReference;

public class AlphaViewHelper {
    private WeakReference<View> viewRef;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;
    private float normalAlpha = 1.0f;
    private float pressedAlpha = 0.5f;
    private float disabledAlpha = 0.5f;

    public AlphaViewHelper(@NonNull View view) {
        this.viewRef = new WeakReference<>(view);
        // Theme attribute values replace the 0.5 defaults from the field initialisers.
        pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public AlphaViewHelper(@NonNull View view, float pressedAlpha, float disabledAlpha) {
        this.viewRef = new WeakReference<>(view);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    public void updateEnabledState(View view, boolean enabled) {
        View trigger = viewRef.get();
        if (trigger == null) {
            return;
        }
        // Example: with the disable flag on, enabled false gives disabledAlpha, 0.5 by default.
        // Enabled true, or the flag off, gives 1.0.
        float alpha = changeAlphaWhenDisable && !enabled ? disabledAlpha : normalAlpha;
        // A change reported by a different view is copied to the target, and the isEnabled check
        // skips a setEnabled call when the state already matches.
        if (view != trigger && trigger.isEnabled() != enabled) {
            trigger.setEnabled(enabled);
        }
        trigger.setAlpha(alpha);
    }

    public void updatePressedAlpha(View view, boolean pressed) {
        View trigger = viewRef.get();
        if (trigger == null) {
            return;
        }
        float alpha;
        // The enabled and clickable checks read the reporting view, but the alpha is set on the
        // target.
        if (view.isEnabled()) {
            alpha = changeAlphaWhenPress && pressed && view.isClickable() ? pressedAlpha : normalAlpha;
        } else if (changeAlphaWhenDisable) {
            alpha = disabledAlpha;
        } else {
            // A disabled view with the disable flag off keeps whatever alpha it already has.
            return;
        }
        trigger.setAlpha(alpha);
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View trigger = viewRef.get();
        if (trigger != null) {
            // Reapplied at once, so turning the flag off restores full alpha on a view that is
            // already disabled.
            updateEnabledState(trigger, trigger.isEnabled());
        }
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Unlike the disable flag, this takes effect only at the next pressed-state update.
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }
}
