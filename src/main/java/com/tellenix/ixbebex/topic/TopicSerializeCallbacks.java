/*
 * Groups five persistence callbacks by kind: answers, notes, wrong-set records, favorites and
 * DoTopicInfo. TopicSerializeCallback combines them all, so one object receives every event.
 * TopicDataSerializer implements it with direct database writes, and TopicDataSerializerThread
 * implements it by queuing each event onto its worker thread.
 */
package com.tellenix.ixbebex.topic;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;

public interface TopicSerializeCallbacks {
    interface AnswerCallback {
        void onAnswerSaved(TopicEntity entity, TopicAnswerSerializeType answerType, String sessionKey);
    }

    interface FavoriteNoteCallback {
        void onNoteSaved(FavoriteTopicInfo favoriteTopicInfo);
        void onNoteDeleted(int questionId);
    }

    interface WrongTopicCallback {
        void onWrongSaved(TopicWrongBean bean);
        void onWrongDeleted(int questionId, boolean isDeleted);
    }

    interface TopicEntityCallback {
        void onFavoriteToggled(TopicEntity entity);
    }

    interface DoTopicInfoCallback {
        void onDoTopicInfoSaved(String testItem, String subTestItem, DoTopicInfo doTopicInfo, DoTopicInfoSerializeType serializeType);
    }

    interface TopicSerializeCallback extends
            AnswerCallback,
            WrongTopicCallback,
            TopicEntityCallback,
            DoTopicInfoCallback,
            FavoriteNoteCallback {
    }
}
