/*
 * Opens the topic page over a ranking list of question ids that is passed in directly rather than
 * read from storage. launch stores the ids, a list position and an index that picks the ranking
 * kind. The ids feed both the id query and the entity comparator. This mode has no top view and no
 * answer download.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.ixbebex.topic.QuestionIdComparator;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.sytatia.escode.R;

import java.util.Comparator;
import java.util.List;

public final class RankingTopicMode extends BaseTopicMode {
    private final String questionIds;
    private final int position;
    private final int index;

    public RankingTopicMode(AppCompatActivity activity, Bundle bundle, TopicPageView topicPageView) {
        super(activity, bundle, topicPageView);
        questionIds = bundle.getString("question_ids");
        position = bundle.getInt("position");
        index = bundle.getInt("index");
    }


    public static void launch(Context context, String questionIds, int position, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("question_ids", questionIds);
        bundle.putInt("position", position);
        bundle.putInt("index", index);

        TopicModePerformer.startTopicPage(context, bundle, RankingTopicMode.class);
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();

        // Once data has loaded, the note state at the launch position is reset.
        topicPageHost.setNoteState(position, false);
    }

    @Nullable
    @Override
    public View getTopView(ViewGroup topRootView) {
        return null;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        // Index 0 gives the wrong-question ranking title; any other value gives the favorites
        // ranking title.
        return index == 0 ? "错题排行榜" : "收藏排行榜";
    }

    @Nullable
    @Override
    public List<AnswerBean> downloadAnswer() {
        return null;
    }

    @Override
    public String getQuestionIds() {
        return questionIds;
    }

    @Nullable
    @Override
    public Comparator<TopicEntity> getTopicEntityComparator() {
        // A new comparator is built from the launch id string on each call.
        return new QuestionIdComparator(questionIds);
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_gaopin_guide;
    }
}
