/*
 * Builds the lettered icons for answer options, each bounded to one square size read from
 * resources. The constructor loads the size, text size, a 1 dp stroke in pixels and four theme
 * colours once. Each factory method then wraps the option letter LETTERS[index] in a drawable
 * class with a transparent fill and the chosen text and border colour. The two state-list builders
 * pair a normal and a selected variant, so a view switches between them through its selected,
 * checked, pressed or focused state.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.tellenix.util.tools.DensityUtils;

class TopicOptionDrawables {

    /**
     * Side length in pixels shared by every drawable returned here; applyBounds applies it.
     */
    private final int size;
    private final int textSize;
    private final int strokeWidth;

    private final int wrongColor;
    private final int rightColor;
    private final int selectedColor;
    private final int normalBgColor;

    private final Context context;

    /**
     * Default text colours: dark is the fallback entry of createSelectedTextColors, light that of
     * createNormalTextColors, used when none of the listed states is active.
     */
    private final int darkTextColor = 0xff202020;

    private final int lightTextColor = 0xff767676;

    public TopicOptionDrawables(Context context) {
        this.context = context;
        // Dimensions are read as whole pixel sizes, and colours through the deprecated
        // single-argument getColor, which ignores the theme.
        this.size = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_size);
        this.strokeWidth = DensityUtils.dpToPx(context, 1.0F);
        this.textSize = context.getResources().getDimensionPixelSize(R.dimen.tiku_option_drawable_text_size);
        this.selectedColor = context.getResources().getColor(R.color.tiku_selected_option);
        this.normalBgColor = context.getResources().getColor(R.color.tiku_option_drawable_normal_bg);
        this.wrongColor = context.getResources().getColor(R.color.tiku_wrong_option);
        this.rightColor = context.getResources().getColor(R.color.tiku_right_option);

    }

    /**
     * Framework attribute ids used as state flags in both the colour lists and the state-list
     * drawables below.
     */
    private static final int STATE_SELECTED = android.R.attr.state_selected;
    private static final int STATE_CHECKED = android.R.attr.state_checked;
    private static final int STATE_PRESSED = android.R.attr.state_pressed;
    private static final int STATE_FOCUSED = android.R.attr.state_focused;

    /**
     * Order matters: ColorStateList picks the first row whose states all match, and the empty last
     * row matches any state, so it acts as the default. Each row lines up by position with the
     * colour arrays below.
     */
    private static final int[][] STATES = new int[][]{new int[]{STATE_SELECTED},
            new int[]{STATE_CHECKED}, new int[]{STATE_PRESSED}, new int[]{STATE_FOCUSED}, new int[]{}};

    private ColorStateList createSelectedTextColors() {
        return new ColorStateList(
                STATES,
                new int[]{selectedColor, selectedColor, selectedColor, selectedColor, darkTextColor}
        );
    }

    private ColorStateList createNormalTextColors() {
        return new ColorStateList(
                STATES,
                new int[]{selectedColor, selectedColor, selectedColor, selectedColor, lightTextColor}
        );
    }

    public ColorStateList getTextColors(boolean isSelected) {
        if (isSelected) {
            return createNormalTextColors();
        } else {
            return createSelectedTextColors();
        }
    }

    /**
     * index must lie within OptionViewFactory.LETTERS, or the lookup throws
     * ArrayIndexOutOfBoundsException; the same holds for every method here that takes an index.
     */
    public Drawable createSolidDrawable(int index) {
        return applyBounds(new TopicTextCellAlt(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                getRightColor(),
                getRightColor(),
                strokeWidth,
                textSize
        ));
    }

    public StateListDrawable createOptionStateDrawable(int index) {
        // Each variant uses one colour for both text and border; only that colour differs between
        // normal and selected.
        Drawable normal = createBorderedDrawable(index, normalBgColor, normalBgColor);
        Drawable selected = createBorderedDrawable(index, selectedColor, selectedColor);

        return buildStateDrawable(normal, selected);
    }

    private StateListDrawable buildStateDrawable(Drawable normal, Drawable selected) {
        StateListDrawable drawable = new StateListDrawable();

        // StateListDrawable also takes the first matching entry, so the empty set must be added
        // last. Added earlier, it would match every state and hide the selected variant.
        drawable.addState(new int[]{STATE_FOCUSED}, selected);
        drawable.addState(new int[]{STATE_PRESSED}, selected);
        drawable.addState(new int[]{STATE_CHECKED}, selected);
        drawable.addState(new int[]{STATE_SELECTED}, selected);
        drawable.addState(new int[]{}, normal);

        // applyBounds returns the object it was given, so this cast always succeeds.
        return (StateListDrawable) applyBounds(drawable);
    }

    public Drawable createWrongDrawable(int index) {
        return applyBounds(new TopicTextCell(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                getWrongColor(),
                getWrongColor(),
                strokeWidth,
                textSize
        ));
    }

    public Drawable createTextDrawable(int index) {
        return applyBounds(new TopicImageCellAlt(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                getRightColor(),
                getRightColor(),
                strokeWidth,
                textSize
        ));
    }

    public StateListDrawable createRoundedStateDrawable(int index) {
        Drawable normal = createRoundedDrawable(index, normalBgColor, normalBgColor);
        Drawable selected = createRoundedDrawable(index, selectedColor, selectedColor);

        return buildStateDrawable(normal, selected);
    }

    public Drawable createBadgeDrawable(int index) {
        return applyBounds(new TopicImageCell(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                getWrongColor(),
                getWrongColor(),
                strokeWidth,
                textSize
        ));
    }


    private Drawable createBorderedDrawable(int index, int textColor, int borderColor) {
        Drawable textDrawable = new RoundRectTextDrawable(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                textColor,
                borderColor,
                strokeWidth,
                textSize
        );

        return applyBounds(textDrawable);
    }

    private Drawable createRoundedDrawable(int index, int textColor, int borderColor) {
        Drawable textDrawable = new CircleDrawable(
                context,
                OptionViewFactory.LETTERS[index],
                Color.TRANSPARENT,
                textColor,
                borderColor,
                strokeWidth,
                textSize
        );
        return applyBounds(textDrawable);
    }

    /**
     * Sets the bounds on the given object itself and returns it, so each result is already sized,
     * e.g. 0,0,48,48 when the dimension resolves to 48 px.
     */
    private Drawable applyBounds(Drawable drawable) {
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    public int getRightColor() {
        return rightColor;
    }

    public int getWrongColor() {
        return wrongColor;
    }
}
