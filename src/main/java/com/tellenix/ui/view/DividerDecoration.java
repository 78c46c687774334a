/*
 * Draws dividers between RecyclerView children, from a theme or supplied Drawable, a solid colored
 * Paint, or both. The two-argument constructor loads the theme's listDivider, the drawable
 * constructor replaces it, and the size-and-color constructor keeps it and adds a Paint.
 * getItemOffsets reserves dividerSize pixels below every item, and onDraw paints a bar for each
 * attached child.
 */
package com.tellenix.ui.view;

import androidx.annotation.DrawableRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array, so obtainStyledAttributes returns the theme's listDivider at index
     * 0.
     */
    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * 条目之间分割线的高度
     */
    private int dividerSize = 2;

    /**
     * May be null when the theme defines no listDivider; both draw loops then paint with the Paint
     * alone.
     */
    private Drawable divider;
    /**
     * 分割线方向
     */
    private int orientation;
    /**
     * 分割线画笔
     */
    private Paint paint;
    /**
     * 是否跳过第一条分割线
     */
    private boolean skipFirst;

    public DividerDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws here.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray ta = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
    }


    public DividerDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // The size follows the drawable's intrinsic height, even for vertical bars. The default
        // size stays if the drawable reports no intrinsic height.
        if (divider.getIntrinsicHeight() > 0) {
            dividerSize = divider.getIntrinsicHeight();
        }

    }

    /**
     * @param dividerSize 分割线大小
     * @param color       分割线颜色
     */
    public DividerDecoration(Context context, int orientation, int dividerSize, int color) {
        this(context, orientation);
        // paint is created only in this constructor, so the other two draw with the drawable
        // alone.
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }


    /**
     * 绘制水平方向分隔线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            // Index 0 is the first currently attached child, which after scrolling is the first
            // visible item, not necessarily adapter position 0.
            if( i == 0 && skipFirst){
                continue;
            }
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin: a child ending at y=200 with
            // bottomMargin 4 and size 2 gets a bar from 204 to 206.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }

    }

    /**
     * 绘制竖直方向分隔线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            if( i == 0 && skipFirst){
                continue;
            }
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts past the child's right margin and spans the parent's height inside
            // its padding.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 设置是否跳过第一条分割线
     */
    public DividerDecoration setSkipFirst(boolean skipFirst) {
        this.skipFirst = skipFirst;
        return this;
    }

    /**
     * 每个子视图底部留出分割线大小的间隔
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces what the base set with a bottom-only gap of dividerSize for every item,
        // including the first when skipFirst is set.
        outRect.set(0, 0, 0, dividerSize);
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL runs drawHorizontal, which places a parent-height bar at each child's right
        // edge; HORIZONTAL runs drawVertical, which places a parent-width bar below each child.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
