package com.tellenix.ixbebex.topic;

import com.tellenix.ixbebex.topic.modes.TopicCardProgressMode;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

/**
 * 给做题页加上答题卡：按钮上显示进度（{@link TopicCardProgressMode}），点按钮打开答题卡（{@link TopicCardAction}）。
 */
final class TopicWrapper {

    private TopicWrapper() {
    }

    static TopicModePerformer wrapPerformer(TopicModePerformer performer) {
        return new TopicCardProgressMode(performer);
    }

    static TopicPageView wrapTopicView(TopicPageView topicPageView) {
        return new TopicCardAction(topicPageView);
    }
}
