/*
 * Fills one row of a test list with the test's progress, title and access icon. setData stores the
 * exam, the test and a flag. bindData must run after it, because it reads those fields to set the
 * progress bar, the title with its small gray topic count, the visibility of the lower left icon
 * and the right icon. The right icon is chosen by the exam's access type. The constructor binds
 * the view fields, so they are usable only after it returns, and the access object stays on the
 * right icon as its tag.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.Test;
import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.TopicAccess;

public class VipTopicChildrenViewHolder extends BaseViewHolder2 {

    @BindView(R2.id.tv_centre)
    TextView mTvCentre;
    @BindView(R2.id.tb_right)
    ImageView mTbRight;
    @BindView(R2.id.tb_left_top)
    ImageView mTbLeftTop;
    @BindView(R2.id.tb_left_center)
    ImageView mTbLeftCenter;
    @BindView(R2.id.tb_left_bottom)
    ImageView mTbLeftBottom;
    @BindView(R2.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R2.id.progressBar)
    ProgressBar mProgress;
    private Exam exam;
    private Test test;
    private boolean hideLeftBottom;

    public VipTopicChildrenViewHolder(Context context) {
        super(context);
        // Fills the @BindView fields from the holder's view, so any bindData call before this
        // point would hit null fields.
        ButterKnife.bind(this, getView());
    }

    @Override
    public void bindData() {
        int topicCount = test.getTotal();
        DoTopicInfo doTopicInfo = test.getDoTopicInfo();
        // With no saved progress the bar is removed from the layout rather than only hidden.
        if (doTopicInfo == null) {
            mProgress.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            // The position counts as one more, so position 4 of 20 topics gives (4 + 1) * 100 / 20
            // = 25 percent, and the int cast below drops any fraction.
            float pro = (doTopicInfo.getPosition() + 1f) * 100f / doTopicInfo.getTopicCount();
            mProgress.setProgress((int) pro);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(test.getName());

        // The count text gets its own spans before it is appended, so the test name keeps its
        // normal size and color.
        SpannableString spannableString1 = new SpannableString(mContext.getString(R.string.topicCounts, topicCount));

        // The true flag makes 11 density-independent pixels rather than raw pixels.
        spannableString1.setSpan(new AbsoluteSizeSpan(11, true),
                0, spannableString1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textColorGray)),
                0, spannableString1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1);
        mTvCentre.setText(spannableStringBuilder);

        // INVISIBLE keeps the icon's space, so the row's layout does not shift when the lower icon
        // is hidden.
        if (hideLeftBottom) {
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }
        mTbLeftCenter.setImageResource(R.drawable.circle_solid_blue);


        /**
         * 根据权限显示不同颜色的 图标
         */
        mTbRight.setImageResource(R.drawable.ic_topic_done);
        mTbRight.setScaleType(ImageView.ScaleType.CENTER);

        // Kept as the icon's tag so code that holds only this view can read the access back.
        TopicAccess access = TopicAccess.from(mContext, exam);
        mTbRight.setTag(access);
        // Pay and Share show ic_topic_canot, and the other listed types keep ic_topic_done.
        switch (access.getAccessType()) {
            case VIP:
            case Free:
            case Default:
            case Taste:
                mTbRight.setImageResource(R.drawable.ic_topic_done);
                break;
            case Pay:
            case Share:
                mTbRight.setImageResource(R.drawable.ic_topic_canot);
                break;
            // Any unlisted access type keeps the ic_topic_done image set before the switch.
            default:
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_viptopic_children;
    }

    /**
     * Only stores the values; the row changes only when bindData runs afterwards.
     */
    public void setData(Exam exam, Test child, boolean hideLeftLastBotton) {
        this.exam = exam;
        this.test = child;
        this.hideLeftBottom = hideLeftLastBotton;
    }
}
