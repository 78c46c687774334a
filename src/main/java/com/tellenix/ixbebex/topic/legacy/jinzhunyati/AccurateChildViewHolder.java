/*
 * Binds one chapter row of a two-level topic list. setData stores the chapter and whether it is
 * the last row, and initView must run after it, since it draws only from that stored state. A
 * progress bar shows how far the chapter's saved attempt has got. The bottom connector is hidden
 * on the last row. The centre text joins the chapter name with a smaller grey count of its
 * questions.
 */
package com.tellenix.ixbebex.topic.legacy.jinzhunyati;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.AccurateTopic;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.ui.viewholder.InflatedHolder;
import com.tellenix.ixbebex.topic.R;

public class AccurateChildViewHolder extends InflatedHolder {

    private AccurateTopic.Unit.Chapter chapter;

    private boolean isLast;

    public AccurateChildViewHolder(Context context) {
        super(context);
        // Binding against the root view fills the annotated view fields declared below; initView
        // needs them to be non-null.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initView() {
        DoTopicInfo info = chapter.getDoTopicInfo();
        // With no saved attempt there is no progress to show, so the bar is removed from the
        // layout entirely.
        if (info == null) {
            mProgress.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            // Gives the percent reached, counting the current position as done: position 4 of 10
            // topics gives (4 + 1) * 100 / 10 = 50.
            mProgress.setProgress((int) ((info.getPosition() + 1) * 100f / info.getTopicCount()));
        }

        if (isLast) {
            // INVISIBLE rather than GONE keeps the connector's space, so the last row stays
            // aligned with the others while the line below it ends.
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }

        mTbLeftCenter.setImageResource(R.drawable.circle_solid_blue);
        mTbRight.setImageResource(R.drawable.ic_topic_done);
        mTbRight.setScaleType(ImageView.ScaleType.CENTER);

        SpannableStringBuilder sb = new SpannableStringBuilder(chapter.getCharpterName());

        // The count is styled as its own SpannableString before it is appended. That way the size
        // and colour spans cover only the count, and the chapter name keeps the TextView's default
        // style.
        SpannableString count = new SpannableString(context.getString(R.string.topicCounts, chapter.getTotal()));
        count.setSpan(new AbsoluteSizeSpan(11, true), 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体大小 true表示前面的数字为dp
        count.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(count);

        mTvCentre.setText(sb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_viptopic_children;
    }

    @BindView(R.id.tb_left_top)
    ImageView mTbLeftTop;
    @BindView(R.id.tb_left_center)
    ImageView mTbLeftCenter;
    @BindView(R.id.tb_left_bottom)
    ImageView mTbLeftBottom;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_centre)
    TextView mTvCentre;
    @BindView(R.id.progressBar)
    ProgressBar mProgress;
    @BindView(R.id.tb_right)
    ImageView mTbRight;

    public void setData(AccurateTopic.Unit.Chapter data, boolean isLast) {
        this.chapter = data;
        this.isLast = isLast;
    }
}
