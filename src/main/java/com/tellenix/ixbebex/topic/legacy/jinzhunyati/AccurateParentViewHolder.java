/*
 * Binds one unit header row of the two-level topic list. setData stores the unit, whether its
 * chapters are expanded and whether it has been bought. initView reads only that state, so it must
 * run after setData. Expansion switches the left-hand image and shows or hides the connector below
 * it. The right-hand label shows a pay tag only for units not yet bought.
 */
package com.tellenix.ixbebex.topic.legacy.jinzhunyati;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.AccurateTopic;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.ui.viewholder.InflatedHolder;
import com.sytatia.escode.R;

public class AccurateParentViewHolder extends InflatedHolder {

    private AccurateTopic.Unit unit;

    private boolean isExpanded;

    private boolean hasBought = false;

    public AccurateParentViewHolder(Context context) {
        super(context);
        // Binding against the root view fills the annotated fields below before initView uses
        // them.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initView() {
        // Hardness and total score are hidden for every header, whatever its state.
        mTvHardness.setVisibility(View.GONE);
        mTvTotalScore.setVisibility(View.GONE);
        if (isExpanded) {
            mIvLeftTop.setImageResource(R.drawable.ic_arrow_down);
            // The bottom connector appears only while expanded, linking the header to the chapter
            // rows beneath it. When collapsed it is INVISIBLE, so it keeps its space.
            mIvLeftBottom.setVisibility(View.VISIBLE);
            mIvLeftTop.setImageResource(R.drawable.ic_minus_arrow);
        } else {
            mIvLeftTop.setImageResource(R.drawable.ic_arrow_right_small);
            mIvLeftBottom.setVisibility(View.INVISIBLE);
            mIvLeftTop.setImageResource(R.drawable.ic_plus_with_arrow);
        }

        mTvCentre.setText(unit.getCharpterName());

        // A bought unit needs no tag, so the label is removed with GONE. Otherwise it is styled
        // orange on an oval background and shows the pay text from TopicRoleType.Pay.
        if (hasBought) {
            mTbRight.setVisibility(View.GONE);
        } else {
            mTbRight.setVisibility(View.VISIBLE);
            mTbRight.setTextColor(context.getResources().getColor(R.color.Orange));
            mTbRight.setText(TopicRoleType.Pay.getValueStr());
            mTbRight.setBackgroundResource(R.drawable.oval_orange);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_viptopic_parent;
    }

    @BindView(R.id.iv_left_top)
    ImageView mIvLeftTop;
    @BindView(R.id.iv_left_bottom)
    ImageView mIvLeftBottom;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_centre)
    TextView mTvCentre;
    @BindView(R.id.tv_hardness)
    TextView mTvHardness;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tb_right)
    TextView mTbRight;


    public void setData(AccurateTopic.Unit unit, boolean isExpended, boolean hasBought) {
        this.unit = unit;
        this.isExpanded = isExpended;
        this.hasBought = hasBought;
    }
}
