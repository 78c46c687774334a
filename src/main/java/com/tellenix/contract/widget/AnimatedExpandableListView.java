package com.tellenix.contract.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ExpandableListView;

/**
 * 带动画效果的可展开的 ListView
 */
public class AnimatedExpandableListView extends ExpandableListView {


    /**
     * This constructor skips setupView, so instances created in code keep the default indicator,
     * dividers, background and no fade-in.
     */
    public AnimatedExpandableListView(final Context context) {
        super(context);
    }

    public AnimatedExpandableListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public AnimatedExpandableListView(final Context context, final AttributeSet attrs,
                                      final int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    private void setupView() {
        setGroupIndicator(null);
        setBackgroundColor(Color.argb(0, 0, 0, 0));

        // Each child fades in over 300 ms when the layout animation runs.
        final Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(300);
        final LayoutAnimationController controller = new LayoutAnimationController(fadeIn);
        setLayoutAnimation(controller);
        setChildDivider(new ColorDrawable(Color.TRANSPARENT));
        setDividerHeight(0);
        // Replaces the transparent background set above; the later call wins.
        setBackgroundResource(android.R.color.white);

        // 不拦截分组点击，保留默认的展开/收起
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;
            }
        });
    }

    /**
     * Scrolls to the given child view of the specified group position.
     * 
     * @param groupPosition
     *            The group containing the child to scroll to.
     * @param childPosition
     *            The child within the group to scroll to, or -1 to scroll to the
     *            group header.
     * 
     * @see android.widget.ListView#smoothScrollToPosition(int)
     */
    public void smoothScrollToGroup(int groupPosition, int childPosition) {
        // Counts every earlier group header plus the children of earlier expanded groups. Example:
        // group 0 expanded with 3 children, group 1 collapsed, target group 2 child 1 gives 1+3+1,
        // then +1 and +1, which is 7.
        int flatPosition = 0;

        for (int i = 0; i < groupPosition; ++i) {
            ++flatPosition; // Group header
            if (isGroupExpanded(i))
                flatPosition += getExpandableListAdapter().getChildrenCount(i);
        }

        // This increment lands childPosition -1 exactly on the target group's header, for example
        // 5 in the case above.
        ++flatPosition; // Header of the target group
        flatPosition += childPosition;

        super.smoothScrollToPosition(flatPosition);
    }
}
