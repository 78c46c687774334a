/*
 * Supplies the shared defaults for topic modes built on TopicModePerformer: a bottom bar with
 * collect and topic-card buttons, a show-only topic card, an empty chapter id, no GIF or audio
 * maps, no serialize id, and answers and progress that are not saved. Subclasses override only the
 * loading and saving hooks they need. Restart stays disabled and all answers stay shown, because
 * those two methods are final.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.Map;

public abstract class BaseTopicMode extends TopicModePerformer {

    public BaseTopicMode(AppCompatActivity activity, Bundle arguments, TopicPageView topicPageView) {
        super(activity, arguments, topicPageView);
    }

    @Override
    @NonNull
    public View getBottomFunctionViews(ViewGroup parentView) {
        // Inflates with attachToRoot false so the caller decides where the bar goes; the two
        // button setups expect the layout to contain btn_collect and btn_topic_card.
        View baseBottomView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.tiku_function_layout_view_base, parentView, false);
        setupCollectionButton(baseBottomView.findViewById(R.id.btn_collect));
        setupTopicCardButton(baseBottomView.findViewById(R.id.btn_topic_card));
        return baseBottomView;
    }

    @Override
    public String getCharpterId() {
        return "";
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return null;
    }

    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return null;
    }

    @Override
    @NonNull
    public TopicCardType getTopicCardType() {
        return TopicCardType.SHOW_ONLY;
    }

    @Override
    @Nullable
    public String getSerializeId() {
        return null;
    }

    @Override
    @NonNull
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.NOT_SAVE;
    }

    /**
     * Final, so no subclass of this class can turn restarting back on.
     */
    @Override
    public final boolean enableReStart() {
        return false;
    }

    @Nullable
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.NOT_SAVE;
    }

    @Override
    public final ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_ALL;
    }
}
