/*
 * Writes topic events straight to the database on the calling thread and counts how many events of
 * each kind it handled. Each callback calls a static database operator or adapter, then bumps its
 * counter. Deletions bump the same counter as saves, so the counts are operations rather than
 * stored rows. DoTopicInfo saves are stamped with the current time and are not counted. The
 * counters are plain ints with no synchronization.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.DBdefine.operator.TopicDataOperator;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;

public class TopicDataSerializer implements TopicSerializeCallbacks.TopicSerializeCallback {
    public static final String TAG = "TopicDataSerializer";
    private int answerCount;
    private int wrongCount;
    private int favoriteCount;
    private int noteCount;

    @Override
    public void onAnswerSaved(TopicEntity entity, TopicAnswerSerializeType type, String sessionKey) {
        TopicDataOperator.saveAnswer(entity, type, sessionKey);
        incrementAnswerCount();
    }

    @Override
    public void onNoteSaved(FavoriteTopicInfo favoriteTopicInfo) {
        UserDataDbAdapter.saveNote(null, favoriteTopicInfo);
        incrementNoteCount();
    }

    /**
     * A deletion still counts toward noteCount; for example, one save followed by one delete gives
     * 2.
     */
    @Override
    public void onNoteDeleted(int questionId) {
        UserDataDbAdapter.deleteNote(null, questionId, true);
        incrementNoteCount();
    }

    @Override
    public void onWrongSaved(TopicWrongBean bean) {
        TopicWrongSetOperator.saveWrongTopic(bean);
        incrementWrongCount();
    }

    @Override
    public void onWrongDeleted(int questionId, boolean isDeleted) {
        TopicWrongSetOperator.setDeletedState(String.valueOf(questionId), isDeleted);
        incrementWrongCount();
    }

    @Override
    public void onFavoriteToggled(TopicEntity entity) {
        saveFavorite(null, entity, entity.isMyFavorite());
        incrementFavoriteCount();
    }

    /**
     * True adds a favorite record built from the question id and the main test item; false deletes
     * the favorite for that question id.
     */
    static void saveFavorite(@Nullable Context context, TopicEntity entity, boolean isSave) {

        if (isSave) {
            FavoriteTopicInfo favoriteTopicInfo = new FavoriteTopicInfo();
            favoriteTopicInfo.setTestID(entity.getQuestionId());
            favoriteTopicInfo.setMainitem(entity.getMainTestItem());
            UserDataDbAdapter.addFavorite(null, favoriteTopicInfo, true);
        } else {
            UserDataDbAdapter.deleteFavorite(null, entity.getQuestionId());
        }
    }

    @Override
    public void onDoTopicInfoSaved(String questionId, String subQuestionId, DoTopicInfo doTopicInfo, DoTopicInfoSerializeType type) {
        // The end time is set on the passed object before it is stored, so the caller's
        // DoTopicInfo changes too.
        doTopicInfo.setEndTime(System.currentTimeMillis());
        EverstarDatabaseHelper.getInstance().getDoTopicInfoStore().insertOrReplace(questionId, subQuestionId, type, doTopicInfo);
    }

    private void incrementAnswerCount() {
        this.answerCount += 1;
    }

    private void incrementWrongCount() {
        wrongCount += 1;
    }

    private void incrementFavoriteCount() {
        this.favoriteCount += 1;
    }

    private void incrementNoteCount() {
        this.noteCount += 1;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getNoteCount() {
        return noteCount;
    }
}
