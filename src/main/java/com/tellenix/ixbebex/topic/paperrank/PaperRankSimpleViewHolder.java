/*
 * Renders one topic as a numbered title followed by its answers. A click opens RankingTopicMode
 * with the shared id string, the row's adapter position, and a mode of 0 when highlighted or 1
 * otherwise. bindTopic must run before onBind, since onBind reads the topic that bindTopic stores.
 */
package com.tellenix.ixbebex.topic.paperrank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.ui.viewholder.ContextViewHolder;
import com.tellenix.ixbebex.topic.modes.RankingTopicMode;
import com.sytatia.escode.R2;

import org.apache.commons.lang3.StringUtils;

/**
 * 收藏/错题页面viewHolder
 */
public class PaperRankSimpleViewHolder extends ContextViewHolder {

    @BindView(R2.id.item_favorwrong_title)
    TextView itemFavorwrongTitle;
    @BindView(R2.id.item_favorwrong_answer)
    TextView itemFavorwrongAnswer;
    @BindView(R2.id.item_favorwrong_container)
    RelativeLayout itemFavorwrongContainer;

    private FavoriteTopicInfo topic;

    public PaperRankSimpleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind() {
        // The addition runs before the string joins, because evaluation goes left to right, so at
        // adapter position 0 the title reads "1." followed by the subject.
        itemFavorwrongTitle.setText(getAdapterPosition() + 1 + "." + topic.getTestSubject());
        // With no answers the label shows alone; one answer stays on the label's line; several
        // start on a new line, passed to StringUtils.join with a newline separator.
        if (topic.getTestAnswer().isEmpty()) {
            itemFavorwrongAnswer.setText("答案:");
        } else if (topic.getTestAnswer().size() == 1) {
            itemFavorwrongAnswer.setText("答案:" + topic.getTestAnswer().get(0));
        } else {
            itemFavorwrongAnswer.setText("答案:\n" + StringUtils.join(topic.getTestAnswer(), "\n"));
        }
    }


    public void bindTopic(FavoriteTopicInfo topic, final String favoriteIds, final boolean highlight) {

        this.topic = topic;

        // The listener is replaced on each bind and reads the adapter position only when the row
        // is clicked, so a recycled row launches with the position it currently holds.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RankingTopicMode.launch(context, favoriteIds, getAdapterPosition(), !highlight ? 1 : 0);
            }
        });
    }

    @OnClick(R2.id.item_favorwrong_container)
    public void onViewClicked() {

    }
}
