/*
 * Draws a collapsible group header. setData only stores the title, expanded and selected flags;
 * initView applies them. A selected title uses colorPrimary and any other uses textColorBlack. An
 * expanded group shows a down arrow, the bottom-left image and a minus icon, while a collapsed
 * group shows a right arrow, hides the bottom-left image and shows a plus icon.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.viewholder.InflatedHolder;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class VideoListFgtParentViewHolder extends InflatedHolder {

    private String title;

    private boolean expanded;

    private boolean selected;

    @BindView(R2.id.iv_left_top)
    ImageView mIvLeftTop;
    @BindView(R2.id.iv_left_bottom)
    ImageView mIvLeftBottom;
    @BindView(R2.id.tv_centre)
    TextView mTvCentre;
    @BindView(R2.id.tb_right)
    ImageView mTbRight;
    @BindView(R2.id.this_item)
    FrameLayout mThisItem;

    public VideoListFgtParentViewHolder(Context context) {
        super(context);
        // Binds against the root view that InflatedHolder provides once super returns.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initView() {
        mTvCentre.setText(title);
        mTvCentre.setTextColor(selected ?
                context.getResources().getColor(R.color.colorPrimary) :
                context.getResources().getColor(R.color.textColorBlack)
        );

        if (expanded) {
            mTbRight.setImageResource(R.drawable.ic_arrow_down);
            mIvLeftBottom.setVisibility(View.VISIBLE);
            mIvLeftTop.setImageResource(R.drawable.ic_minus_arrow);
        } else {
            mTbRight.setImageResource(R.drawable.ic_arrow_right_small);
            // INVISIBLE keeps the image's space, so the row layout does not shift between the two
            // states.
            mIvLeftBottom.setVisibility(View.INVISIBLE);
            mIvLeftTop.setImageResource(R.drawable.ic_plus_with_arrow);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_videolist_fgt_parent;
    }

    /**
     * Nothing changes on screen until initView runs after this call.
     */
    public void setData(String title, boolean expanded, boolean selected) {
        this.title = title;
        this.expanded = expanded;
        this.selected = selected;
    }
}
