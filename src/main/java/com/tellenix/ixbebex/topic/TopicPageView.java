/*
 * Declares what a topic page offers its host: its view and optional DoTopicInfo; swipe, scroll,
 * refresh, answer display, page-change and pause control; saving answers and DoTopicInfo under a
 * session key; note state; reading and updating entities; and its font size, serialize callback
 * and mode performer.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.view.View;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.util.List;

public interface TopicPageView {

    @Nullable
    DoTopicInfo getDoTopicInfo();
    View getPageView();

    void setSwipeEnabled(boolean enable);

    void scrollToPosition(int position, int offset);
    void refresh();
    void showAnswer(TopicModePerformer.ShowAnswerType showType);
    void onPageChanged();
    void onPause2();

    void saveDoTopicInfo(DoTopicInfoSerializeType serializeType, String sessionKey);

    boolean isReady();
    List<TopicEntity> getEntities();

    void saveAnswer(TopicAnswerSerializeType answerType, String sessionKey);
    void setNoteState(int questionId, boolean hasNote);

    int getCurrentPosition();
    void updateEntity(int position, TopicEntity topicEntity, int count);

    TopicSerializeCallbacks.TopicSerializeCallback getSerializeCallback();

    float getFontSize();

    TopicModePerformer getModePerformer();
}
