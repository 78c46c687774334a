/*
 * Binds one ranking group to a row: the group description becomes the title, alongside a lock icon
 * and state text. Their drawables and text color come from a color mode fixed when the holder is
 * created. onBind derives a TopicChapterInfo from the item and stores it as the row view's tag for
 * click handlers. The chapter's role then decides between the share-to-unlock state and the
 * unlocked state. setWrongItem must be called before onBind, which reads the item.
 */
package com.tellenix.ixbebex.topic.paperrank;

import androidx.annotation.DrawableRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.NewRankingBean;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.ui.viewholder.ContextViewHolder;
import com.tellenix.ixbebex.topic.TopicChapterInfo;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class PaperRankViewHolder extends ContextViewHolder {
    @BindView(R2.id.wrongLockImg)
    ImageView mWrongLockImg;
    @BindView(R2.id.wrongRateTitle)
    TextView mWrongRateTitle;
    @BindView(R2.id.wrongLockState)
    TextView mWrongLockState;
    @BindView(R2.id.wrongItemContainer)
    RelativeLayout mWrongItemContainer;
    /**
     * Set once per holder in the constructor: 0 means green, 1 blue and 2 pink. Any other value
     * makes onBind leave the lock icon and state text as they already were.
     */
    private int colorMode;

    private NewRankingBean.WrongListBean wrongItem;

    public PaperRankViewHolder(View itemView, int colorMode) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.colorMode = colorMode;

    }


    public void setWrongItem(NewRankingBean.WrongListBean wrongItem) {
        this.wrongItem = wrongItem;
    }

    /**
     * 是否是分享解锁类型
     */
    private boolean isShareType(TopicRoleType roleType) {
        return roleType.getValue() == TopicRoleType.Share.getValue();
    }

    /**
     * Any role other than share counts as unlocked. For a share role, the state text includes the
     * remaining share count and the chapter title from chapterInfo.
     */
    private void setLockState(TopicChapterInfo chapterInfo, @DrawableRes int shareLockImg, @DrawableRes int finishLockImg) {
        if (isShareType(chapterInfo.getRole())) { // 分享解锁
            mWrongLockImg.setImageResource(shareLockImg);
            mWrongLockState.setText("分享到" + chapterInfo.getRemainingShares() + "个" + chapterInfo.getTitle() + "解锁");

        } else {  // 已解锁
            mWrongLockImg.setImageResource(finishLockImg);
            mWrongLockState.setText("已解锁");
        }
    }

    @Override
    public void onBind() {
        mWrongRateTitle.setText(wrongItem.getGroupDesc());

        TopicChapterInfo chapterInfo = TopicChapterInfo.fromChapter(context, wrongItem);

        // The adapter's click listener reads this tag back and casts it to TopicChapterInfo, so it
        // is set again on every bind.
        itemView.setTag(chapterInfo);
        switch (colorMode) {
            case 0:
                setLockState(chapterInfo, R.drawable.selector_wrong_topic_green, R.drawable.wrong_green_open);
                mWrongLockState.setTextColor(context.getResources().getColor(R.color.wrong_topic_green));
                break;
            case 1:
                setLockState(chapterInfo, R.drawable.selector_wrong_topic_blue, R.drawable.wrong_blue_open);
                mWrongLockState.setTextColor(context.getResources().getColor(R.color.wrong_topic_blue));
                break;
            case 2:
                setLockState(chapterInfo, R.drawable.selector_wrong_topic_pink, R.drawable.wrong_pink_open);
                mWrongLockState.setTextColor(context.getResources().getColor(R.color.wrong_topic_pink));
                break;
            default:
        }

    }

}
