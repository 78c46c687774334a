package com.tellenix.ixbebex.topic;

import android.view.View;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.util.List;

/**
 * 代理{@link TopicPageView}：每个方法都转给被包装的页面，子类只改写要换掉的那一个。
 */
public class TopicViewDelegate implements TopicPageView {
    private final TopicPageView delegate;

    public TopicViewDelegate(TopicPageView delegate) {
        this.delegate = delegate;
    }

    @Override
    public DoTopicInfo getDoTopicInfo() {
        return delegate.getDoTopicInfo();
    }

    @Override
    public View getPageView() {
        return delegate.getPageView();
    }

    @Override
    public void setSwipeEnabled(boolean enable) {
        delegate.setSwipeEnabled(enable);
    }

    @Override
    public void scrollToPosition(int position, int offset) {
        delegate.scrollToPosition(position, offset);
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void showAnswer(TopicModePerformer.ShowAnswerType showType) {
        delegate.showAnswer(showType);
    }

    @Override
    public void onPageChanged() {
        delegate.onPageChanged();
    }

    @Override
    public void onPause2() {
        delegate.onPause2();
    }

    @Override
    public void saveDoTopicInfo(DoTopicInfoSerializeType serializeType, String sessionKey) {
        delegate.saveDoTopicInfo(serializeType, sessionKey);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public List<TopicEntity> getEntities() {
        return delegate.getEntities();
    }

    @Override
    public void saveAnswer(TopicAnswerSerializeType answerType, String sessionKey) {
        delegate.saveAnswer(answerType, sessionKey);
    }

    @Override
    public void setNoteState(int questionId, boolean hasNote) {
        delegate.setNoteState(questionId, hasNote);
    }

    @Override
    public int getCurrentPosition() {
        return delegate.getCurrentPosition();
    }

    @Override
    public void updateEntity(int position, TopicEntity topicEntity, int count) {
        delegate.updateEntity(position, topicEntity, count);
    }

    @Override
    public TopicSerializeCallbacks.TopicSerializeCallback getSerializeCallback() {
        return delegate.getSerializeCallback();
    }

    @Override
    public float getFontSize() {
        return delegate.getFontSize();
    }

    @Override
    public TopicModePerformer getModePerformer() {
        return delegate.getModePerformer();
    }
}
