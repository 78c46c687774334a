/*
 * Moves topic persistence and wrong-answer grading off the main thread. Callback methods, called
 * from the UI, enqueue messages on a worker Handler, and handleMessage runs them on this
 * HandlerThread. There it delegates writes to a TopicDataSerializer and, after each saved answer,
 * grades the answer and updates its wrong-set record. Wrong-status changes are posted back to the
 * main thread, where the listener is called. start() must run before any callback, because it
 * creates the worker handler.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;

import java.util.List;

public class TopicDataSerializerThread extends HandlerThread implements Handler.Callback, TopicSerializeCallbacks.TopicSerializeCallback {
    private static final String THREAD_TAG = "TopicDataSerializerThread";
    public static final String THREAD_NAME = "TopicDataSerializerHandlerThread";

    private WrongStatusListener listener;
    private final TopicDataSerializer serializer;
    private String sessionKey;
    private Context context;
    private final TopicAnswerSerializeType answerType;
    /**
     * Session stamped on new wrong records created by saveWrongStatus.
     */
    private long sessionId;
    private final TopicEntityLoader callbacks;

    /**
     * Runs on the main looper. DEFAULT messages carry the graded entity, and the listener is
     * skipped when the entity no longer has a wrong record, for example after a same-session
     * removal.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SerializeMessage.DEFAULT: {
                    TopicEntity entity = (TopicEntity) msg.obj;
                    TopicWrongBean topicWrongBean = entity.getTopicWrongInfo();
                    if (listener != null && topicWrongBean != null) {
                        listener.onWrongStatusChanged(entity, topicWrongBean.getCurrentTopicWrongStatus());
                    }
                    break;
                }
            }
        }
    };
    private Handler handler;

    public TopicDataSerializerThread(Context context,
                                     long sessionId,
                                     TopicAnswerSerializeType answerType,
                                     TopicEntityLoader callbacks,
                                     WrongStatusListener listener) {
        super(THREAD_TAG);
        this.context = context;
        this.serializer = new TopicDataSerializer();
        this.sessionId = sessionId;
        this.answerType = answerType;
        this.callbacks = callbacks;
        setListener(listener);
    }

    /**
     * Grades a multi-part question as one unit. It returns without saving anything if a part
     * checked before the first wrong one is not judgeable or is unanswered; otherwise every part
     * gets the same result. For parts A, B and C with B wrong, the loop stops at B and all three
     * are saved as wrong, without checking C.
     */
    private void judgeGroup(List<TopicEntity> groupTopics) {
        boolean judgeResult = true;
        for (TopicEntity groupTopic : groupTopics) {
            if (!groupTopic.isEnableJudgeType()) {
                return;
            }
            if (!groupTopic.userHasAnswer()) {
                return;
            }
            judgeResult &= groupTopic.isAnswerCorrect(true);
            if (!judgeResult) {
                break;
            }
        }
        for (TopicEntity groupTopic : groupTopics) {
            saveWrongStatus(groupTopic, judgeResult);
        }
    }

    private void judgeEntity(TopicEntity entity) {
        if (!entity.isEnableJudgeType()) {
            return;
        }

        // Entities that share the question id are loaded so that sub-questions are graded
        // together; a single match, or none, falls back to grading this entity alone.
        List<TopicEntity> groupTopics = callbacks.findByQuestionId(entity.getQuestionId());
        if (groupTopics != null && groupTopics.size() > 1) {
            judgeGroup(groupTopics);
        } else {
            saveWrongStatus(entity, entity.isAnswerCorrect(true));
        }
    }

    private void saveWrongStatus(TopicEntity entity, boolean judgeResult) {
        TopicWrongBean wrongBean = entity.getTopicWrongInfo();

        // A correct answer with no wrong record leaves nothing to store and sends no notification.
        if (wrongBean == null && judgeResult) {
            return;
        }

        if (wrongBean == null) {
            wrongBean = new TopicWrongBean(entity, sessionId);
            entity.setTopicWrongInfo(wrongBean);
        }

        // Removal applies only when the record is from the same session, this answer is correct
        // and the last session status is 0. The delete goes to the serializer directly because
        // this code already runs on the worker, while the save is queued as a SAVE_WRONG message
        // and runs after the current message.
        if (wrongBean.isSameSession() && judgeResult && wrongBean.getLastSessionStatus() == 0) {
            serializer.onWrongDeleted(entity.getQuestionId(), true);
            entity.setTopicWrongInfo(null);
        } else {
            wrongBean.increaseWrongStatus(judgeResult);
            onWrongSaved(wrongBean);
        }

        // The entity is posted even after its record was cleared; the main handler then skips the
        // listener.
        mainHandler.obtainMessage(SerializeMessage.DEFAULT, entity).sendToTarget();
    }

    @Override
    public void onFavoriteToggled(TopicEntity entity) {
        Message msg = handler.obtainMessage(MessageType.TOGGLE_FAVORITE, entity);
        msg.sendToTarget();
    }

    @Override
    public void onAnswerSaved(TopicEntity entity, TopicAnswerSerializeType answerType, String sessionKey) {
        if (answerType == TopicAnswerSerializeType.NOT_SAVE) {
            return;
        }

        Message msg = handler.obtainMessage(MessageType.SAVE_ANSWER, entity);
        msg.sendToTarget();
    }

    @Override
    public void onNoteSaved(FavoriteTopicInfo favoriteTopicInfo) {
        Message msg = handler.obtainMessage(MessageType.SAVE_NOTE, favoriteTopicInfo);
        msg.sendToTarget();
    }

    @Override
    public void onNoteDeleted(int questionId) {
        Message msg = handler.obtainMessage(MessageType.DELETE_NOTE, questionId);
        msg.sendToTarget();
    }

    @Override
    public void onWrongSaved(TopicWrongBean bean) {
        Message msg = handler.obtainMessage(MessageType.SAVE_WRONG, bean);
        msg.sendToTarget();
    }

    @Override
    public void onWrongDeleted(int questionId, boolean isDeleted) {
        // Two primitive values travel in the message's Bundle, which getData() creates on first
        // use.
        Message msg = handler.obtainMessage(MessageType.DELETE_WRONG);
        msg.getData().putInt("questionId", questionId);
        msg.getData().putBoolean("deleted", isDeleted);
        msg.sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MessageType.SAVE_ANSWER: {
                // Storing comes before grading, so the answer is saved even when grading returns
                // early.
                this.serializer.onAnswerSaved((TopicEntity) msg.obj, answerType, sessionKey);
                judgeEntity((TopicEntity) msg.obj);
                break;
            }
            case MessageType.SAVE_WRONG: {
                TopicWrongBean wrongBean = (TopicWrongBean) msg.obj;
                this.serializer.onWrongSaved(wrongBean);
                // Runs after the write, copying the current session id into the record's last
                // session id.
                wrongBean.setLastSessionId(wrongBean.getCurrentSessionId());
                break;
            }
            case MessageType.DELETE_WRONG: {
                this.serializer.onWrongDeleted(msg.getData().getInt("questionId"), msg.getData().getBoolean("deleted"));
                break;
            }
            case MessageType.SAVE_DO_TOPIC_INFO: {

                break;
            }
            case MessageType.SAVE_NOTE: {
                FavoriteTopicInfo favoriteTopicInfo = (FavoriteTopicInfo) msg.obj;
                // Every in-memory entity with this test id gets the note text before the database
                // write.
                List<TopicEntity> entities = callbacks.findByQuestionId(favoriteTopicInfo.getTestID());
                for (TopicEntity topicEntity : entities) {
                    topicEntity.setMyNote(favoriteTopicInfo.testnote);
                }
                this.serializer.onNoteSaved(favoriteTopicInfo);
                break;
            }
            case MessageType.DELETE_NOTE: {
                // onNoteDeleted boxed the id into msg.obj, and it is unboxed here.
                int questionId = (int) msg.obj;
                List<TopicEntity> entities = callbacks.findByQuestionId(questionId);
                for (TopicEntity topicEntity : entities) {
                    topicEntity.setMyNote(null);
                }

                this.serializer.onNoteDeleted((int) msg.obj);
                break;
            }
            case MessageType.TOGGLE_FAVORITE: {
                TopicEntity entity = (TopicEntity) msg.obj;
                List<TopicEntity> entityList = callbacks.findByQuestionId(entity.getQuestionId());
                for (TopicEntity t : entityList) {
                    // All entities that share the question id take the toggled entity's flag, so
                    // the sub-questions of one question stay in step.
                    t.setMyFavorite(entity.isMyFavorite());
                }
                this.serializer.onFavoriteToggled(entity);
                break;
            }
        }
        return true;
    }

    @Override
    public void onDoTopicInfoSaved(final String testItem, final String subTestId, final DoTopicInfo doTopicInfo, final DoTopicInfoSerializeType serializeType) {
        if (serializeType == DoTopicInfoSerializeType.NOT_SAVE) {
            return;
        }
        // The write itself happens in the posted Runnable, and both queued items run on the worker
        // in the order they were enqueued.
        handler.obtainMessage(MessageType.SAVE_DO_TOPIC_INFO, doTopicInfo).sendToTarget();

        handler.post(new Runnable() {
            @Override
            public void run() {
                serializer.onDoTopicInfoSaved(testItem, subTestId, doTopicInfo, serializeType);
            }
        });
    }

    public void setListener(WrongStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Read on the worker thread when answers are saved, so it must be set before saving answers
     * that depend on it.
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public boolean quit() {
        // Drops pending main-thread notifications so the listener is not called after quit.
        // quitSafely() lets writes already queued finish before the looper stops.
        mainHandler.removeCallbacksAndMessages(null);
        return super.quitSafely();
    }

    @Override
    public void start() {
        super.start();

        // getLooper() blocks until the started thread has prepared its looper, so the handler is
        // bound to the worker.
        if (handler == null) {
            handler = new Handler(getLooper(), this);
        }
    }

    /**
     * Codes for messages handled by the worker handler.
     */
    private interface MessageType {
        int SAVE_ANSWER = 0;
        int SAVE_WRONG = 1;
        int SAVE_DO_TOPIC_INFO = 2;
        int DELETE_WRONG = 3;
        int SAVE_NOTE = 4;
        int DELETE_NOTE = 5;
        int TOGGLE_FAVORITE = 6;
    }

    /**
     * Codes for messages sent to the main-thread handler.
     */
    private interface SerializeMessage {
        int DEFAULT = 0;
    }


    /**
     * Called on the main thread with the entity and its record's current wrong status.
     */
    public interface WrongStatusListener {
        void onWrongStatusChanged(TopicEntity entity, int status);
    }

    /**
     * Called on the worker thread, so implementations must tolerate being used off the main
     * thread.
     */
    public interface TopicEntityLoader {
        List<TopicEntity> findByQuestionId(int questionId);
    }
}
