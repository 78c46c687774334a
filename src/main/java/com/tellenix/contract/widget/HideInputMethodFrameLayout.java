/*
 * A frame layout that hides the soft keyboard when a touch starts outside one chosen target view.
 * On ACTION_DOWN it checks that a target is set, that the keyboard seems visible from the window's
 * visible frame, and that the input method is accepting text. If the touch also falls outside the
 * target's screen bounds, it hides the keyboard and intercepts the gesture, so no child receives
 * it. In every other case touches reach the children as usual, and nothing is intercepted until
 * setTargetView gives a non-null view.
 */
package com.tellenix.contract.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * 输入法键盘弹出时，在 {@link HideInputMethodFrameLayout} 内部点击目标视图以外的区域，收起输入法键盘。
 */
public class HideInputMethodFrameLayout extends FrameLayout {
    @Nullable
    private View targetView;

    private InputMethodManager inputMethodManager;

    public HideInputMethodFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HideInputMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HideInputMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both the touch point and the target's location are in screen coordinates, so nesting and
     * scrolling between this layout and the target do not affect the test. With no target the
     * result is false.
     */
    private boolean isTouchInsideTarget(MotionEvent ev) {
        if (targetView != null) {
            float screenX = ev.getRawX();
            float screenY = ev.getRawY();

            int[] outLocation = new int[2];
            targetView.getLocationOnScreen(outLocation);

            if (screenX >= outLocation[0] && screenX <= outLocation[0] + targetView.getWidth()
                    && screenY > outLocation[1] && screenY <= outLocation[1] + targetView.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A heuristic: the keyboard counts as visible when the visible frame's bottom is above
     * two-thirds of the decor view's height. For example, a decor height of 1920 gives 1280, so a
     * bottom of 1100 means visible and 1920 means hidden. Without a reachable Activity it returns
     * false.
     */
    private boolean isKeyboardVisible() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        int screenHigh = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        Log.i(getClass().getSimpleName(), "screenHigh: " + screenHigh + " rectViewBom : " + rect.bottom);

        return screenHigh * 2 / 3 > rect.bottom;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; a context that is neither gives
     * null.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }

        return (Activity) context;
    }

    /**
     * The manager is fetched once and cached for later touches.
     */
    private InputMethodManager getIms() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the gesture's first event is tested, so a gesture that starts inside the target, or
        // while the keyboard is hidden, runs normally to its end.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && targetView != null
                && isKeyboardVisible()
                && getIms().isAcceptingText()
                && !isTouchInsideTarget(ev)) {

            // 输入法已弹出，且点击在目标视图之外
            getIms().hideSoftInputFromWindow(getWindowToken(), 0);

            // Intercepting at ACTION_DOWN means the children never see this gesture, so a tap
            // outside the target only closes the keyboard.
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setTargetView(@Nullable View targetView) {
        this.targetView = targetView;
    }
}
