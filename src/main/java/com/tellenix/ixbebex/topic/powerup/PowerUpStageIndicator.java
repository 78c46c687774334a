/*
 * Shows a horizontal row of numbered stage items, four by default. setCurrentIndex marks the items
 * up to the given index as passed and the next one as current. Changing the count rebuilds every
 * item, which drops any arrow or mark drawables and any passed or current flags set before.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

//保利阶段的阶梯样式显示
public class PowerUpStageIndicator extends LinearLayout {

    /**
     * Holds the same item views, in the same order, as the layout's children.
     */
    private final List<PowerUpStageItemView> stageItems=new ArrayList<>();

    private int tabCount = 4;

    private void init(){
        setOrientation(HORIZONTAL);
        rebuildItems();
    }

    private void rebuildItems(){
        stageItems.clear();
        removeAllViews();
        for (int i=0;i<tabCount;i++){
            PowerUpStageItemView itemView = new PowerUpStageItemView(getContext());
            itemView.setNumber(i+1);
            itemView.setCurrent(false);
            // Only the last item hides its connecting line.
            itemView.setLineVisible(i!=tabCount-1);
            stageItems.add(itemView);
            addView(itemView);
        }
    }

    public PowerUpStageIndicator(Context context) {
        super(context);
        init();
    }

    public PowerUpStageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PowerUpStageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setArrowDrawable(Drawable arrow){
        for (PowerUpStageItemView itemView : stageItems) {
            itemView.setArrow(arrow);
        }
    }

    /**
     *
     * @param index must be within 0..tabCount-1, otherwise an {@link IndexOutOfBoundsException} is thrown
     */
    public void setCurrentIndex(int index){
        if (index<0||index>tabCount-1){
            throw new IndexOutOfBoundsException("tabCount="+tabCount+";setCurrentIndex="+index);
        }
        for (int i=0;i<stageItems.size();i++){
            stageItems.get(i).setPassed(i<=index);
        }
        // When index is the last item this loop does not run, so the current flags stay as they
        // were. For example, with tabCount 4 and index 1, items 0 and 1 are passed, item 2 is
        // current and items 0, 1 and 3 are not.
        for (int i = 0; index != tabCount - 1 && i < stageItems.size(); i++) {
            stageItems.get(i).setCurrent(i == index + 1);
        }

    }

    public void setMarkDrawable(Drawable mark){
        for (PowerUpStageItemView itemView : stageItems) {
            itemView.setMark(mark);
        }
    }

    public void setTabCount(int tabCount) {
        // Returns early for the same count, so the existing items keep their drawables and state.
        if (tabCount == this.tabCount)return;
        this.tabCount = tabCount;
        rebuildItems();
    }
}
