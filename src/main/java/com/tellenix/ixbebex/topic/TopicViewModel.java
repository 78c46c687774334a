/*
 * Holds the question list and answering progress for one session and drives loading, restarting
 * and saving. setPerformer, and setStartTime where needed, must run before loadTopics,
 * restartTopics, saveAnswer or saveProgress, since all of them read the performer. loadTopics runs
 * a chain on an io thread: it loads or creates the DoTopicInfo, downloads answers, queries and
 * decorates the entities, then publishes them on the main thread through the LiveData fields.
 * Answers and progress are handed to one lazily created serializer thread, which onCleared quits.
 */
package com.tellenix.ixbebex.topic;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.MutableLiveData;

import com.oblelio.views.StateFrameLayout.ViewState;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.DBdefine.DoTopicInfoStore;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.TopicAnswerDao;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.SyncLauncher;
import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TopicViewModel extends AndroidViewModel {

    /**
     * Replaced on the main thread by loadTopics and also iterated by the serializer thread's
     * findByQuestionId callback, hence the synchronized wrapper.
     */
    public final List<TopicEntity> topicEntities = Collections.synchronizedList(new ArrayList<>());
    public final MutableLiveData<List<TopicEntity>> topicListLiveData = new MutableLiveData<>();
    /**
     * Collects the subscriptions of loadTopics and restartTopics so that onCleared can cancel any
     * that are still running.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<ViewState> viewStateLiveData = new MutableLiveData<>();

    /**
     * Passed to the entity query and captured once by the serializer thread when it is created, so
     * later changes do not reach an existing thread.
     */
    private long startTime;

    /**
     * Written from the UI side and read inside the io-thread steps of the load and restart chains,
     * hence volatile.
     */
    private volatile TopicModePerformer performer;

    public TopicViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    private TopicDataSerializerThread serializerThread;
    /**
     * Assigned on an io thread in loadTopics and restartTopics and read on the main thread. It is
     * null until the first load step runs.
     */
    public volatile DoTopicInfo doTopicInfo;

    /**
     * Pending loads are disposed first, so no callback publishes after clearing. If no controller
     * exists yet, getSerializerThread creates and starts one here before quitting it, so performer
     * must still be set.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        // Nothing is published from the load or restart chains after this point.
        disposables.dispose();

        //同步数据
        SyncLauncher.syncAll(getApplication());
        // Hands off any pending saves before the thread is quit.
        getSerializerThread().quit();


        // Sent 200 ms later on the main handler; sendBroadcastSync delivers the broadcast to the
        // registered local receivers before it returns.
        ThreadPools.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplication()).sendBroadcastSync(
                        new Intent("topic_page_destroy"));
            }
        }, 200);
    }

    /**
     * Builds the thread on first use from the current performer and startTime, sets its session
     * key and starts it, then returns the same instance on every later call.
     */
    public TopicDataSerializerThread getSerializerThread() {
        if (serializerThread == null) {
            serializerThread = new TopicDataSerializerThread(
                    getApplication(),
                    startTime,
                    performer.getTopicAnswerSerializeType(),
                    new TopicDataSerializerThread.TopicEntityLoader() {
                        @Override
                        public List<TopicEntity> findByQuestionId(int questionId) {
                            // Returns the group list of the first entity with that question id.
                            // That list holds every entity sharing the id, itself included. The
                            // result is null before a load fills topicEntities.
                            for (TopicEntity entity : topicEntities) {
                                if (entity.getQuestionId() == questionId) {
                                    return entity.groupTopicEntities;
                                }
                            }
                            return null;
                        }
                    },
                    new TopicDataSerializerThread.WrongStatusListener() {
                        @Override
                        public void onWrongStatusChanged(TopicEntity topicEntity, int questionId) {
                            // Scrolls the host to the entity's sortedIndex, which is assigned only
                            // when the performer supplies a comparator.
                            performer.topicPageHost.scrollToPosition(topicEntity.sortedIndex, questionId);
                        }
                    });
            // The key is set before start so it is already in place when the thread begins
            // running.
            serializerThread.setSessionKey(performer.getSerializeId());
            serializerThread.start();
        }
        return serializerThread;
    }


    public void loadTopics() {

        // The steps run in order on an io thread. An exception in any step skips the remaining
        // steps and reaches onError, which shows OTHER_ERROR.
        io.reactivex.Completable
                .complete()
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        performer.onStartLoadData();
                    }
                })
                /*查询是否有做题数据，没有则新建一份*/
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                        String accountName = UserInfoManager.getInstance(getApplication()).getUserInfo().getUsername();
                        DoTopicInfoStore doTopicInfoStore = EverstarDatabaseHelper
                                .getInstance(getApplication())
                                .getDoTopicInfoStore();
                        // Looks up saved progress by account, serialize type and id. If none is
                        // stored, a fresh DoTopicInfo for this id is used.
                        doTopicInfo = doTopicInfoStore.query(
                                accountName,
                                performer.getDoTopicInfoSerializeType(),
                                performer.getSerializeId()
                        );
                        if (doTopicInfo == null) {
                            doTopicInfo = new DoTopicInfo(performer.getSerializeId());
                        }
                    }
                })
                /*如果本地没有做题数据，则从服务器获取*/
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        TopicAnswerDao topicAnswerDao = EverstarDatabaseHelper
                                .getInstance(getApplication())
                                .getTopicAnswerDao();
                        // Server answers are fetched and inserted only when no local unsynced
                        // answers exist for this id and type.
                        if (topicAnswerDao.countUnsynced(
                                performer.getSerializeId(),
                                performer.getTopicAnswerSerializeType()
                        ) == 0) {
                            List<AnswerBean> list = performer.downloadAnswer();
                            // A null or empty download leaves the table unchanged.
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(list)) {
                                topicAnswerDao.insertAnswers(
                                        list,
                                        performer.getTopicAnswerSerializeType(),
                                        performer.getSerializeId(),
                                        true
                                );
                            }
                        }
                    }
                })
                .toSingle(new Callable<List<TopicEntity>>() {
                    @Override
                    public List<TopicEntity> call() throws Exception {
                        // The result of this query becomes the list that the following steps sort
                        // and decorate in place.
                        return
                                EverstarDatabaseHelper
                                        .getInstance(getApplication())
                                        .getTopicEntityDao()
                                        .queryEntitiesInZone(
                                                performer.getQuestionIds(),
                                                performer.getCharpterId(),
                                                performer.getTopicAnswerSerializeType(),
                                                startTime,
                                                performer.getSerializeId()
                                        );
                    }
                })
                .doOnSuccess(new io.reactivex.functions.Consumer<List<TopicEntity>>() {
                    @Override
                    public void accept(List<TopicEntity> list) throws Exception {
                        Comparator<TopicEntity> entityComparator = performer.getTopicEntityComparator();
                        // Without a comparator the query order is kept and sortedIndex is left
                        // unassigned.
                        if (entityComparator == null) return;
                        /*按当前排序规则对题目进行排序*/
                        Collections.sort(list, entityComparator);
                        /*填充排序后的index*/
                        for (int i = 0; i < list.size(); i++) {
                            TopicEntity topicEntity = list.get(i);
                            // sortedIndex records each entity's position after sorting; the
                            // wrong-status listener scrolls to it.
                            topicEntity.sortedIndex = i;
                        }
                    }
                })
                /*填充ChaperInfo数据*/
                .doOnSuccess(new io.reactivex.functions.Consumer<List<TopicEntity>>() {
                    @Override
                    public void accept(List<TopicEntity> list) throws Exception {
                        // The map is looked up by the question id as a string. Entities with no
                        // entry get a null topicStatInfo, and an empty or null map skips the step.
                        Map<String, ChaperInfoNew.ListBean> mapIndexedBySectionId = performer.queryChapterInfo(list);
                        if (org.apache.commons.collections4.MapUtils.isEmpty(mapIndexedBySectionId))
                            return;
                        for (TopicEntity topicEntity : list) {
                            topicEntity.topicStatInfo = mapIndexedBySectionId.get(String.valueOf(topicEntity.getQuestionId()));
                        }
                    }
                })
                /*填充同组题目*/
                .doOnSuccess(new io.reactivex.functions.Consumer<List<TopicEntity>>() {
                    @Override
                    public void accept(List<TopicEntity> entities) throws Exception {
                        // Groups entities by question id. For ids 5, 5, 7, entities a and b each
                        // get [a, b] and c gets [c]. Clearing first keeps a reload from
                        // duplicating members.
                        SparseArray<List<TopicEntity>> listSparseArray = new SparseArray<>();
                        for (TopicEntity entity : entities) {
                            List<TopicEntity> entityList = listSparseArray.get(entity.getQuestionId());
                            if (entityList == null) {
                                entityList = new ArrayList<>();
                                listSparseArray.put(entity.getQuestionId(), entityList);
                            }
                            entityList.add(entity);
                        }

                        for (int i = 0; i < listSparseArray.size(); i++) {
                            List<TopicEntity> entityList = listSparseArray.valueAt(i);
                            for (TopicEntity entity : entityList) {
                                entity.groupTopicEntities.clear();
                                entity.groupTopicEntities.addAll(entityList);
                            }
                        }
                    }
                })
                /*填充audio_id*/
                .doOnSuccess(new io.reactivex.functions.Consumer<List<TopicEntity>>() {
                    @Override
                    public void accept(List<TopicEntity> list) throws Exception {
                        Map<String, String> questionIdAudioIdMap = performer.getQuestionIdAudioIdMap();
                        if (org.apache.commons.collections4.MapUtils.isEmpty(questionIdAudioIdMap)) return;

                        for (TopicEntity entity : list) {
                            // The key is questionId_subQuestionId, for example "12_3". A missing
                            // key sets the audio id to null.
                            String audioId = questionIdAudioIdMap.get(entity.getQuestionId() + "_" + entity.getSubQuestionId());
                            entity.setAudioId(audioId);
                        }
                    }
                })
                .doOnSuccess(new io.reactivex.functions.Consumer<List<TopicEntity>>() {
                    @Override
                    public void accept(List<TopicEntity> list) throws Exception {
                        Map<String, String> gifUrlsMap = performer.getGifUrlMap();
                        if (org.apache.commons.collections4.MapUtils.isEmpty(gifUrlsMap)) return;
                        for (TopicEntity entity : list) {
                            // Uses the same key scheme as the audio ids; entities without an entry
                            // get a null gif URL.
                            String gifUrl = gifUrlsMap.get(entity.getQuestionId() + "_" + entity.getSubQuestionId());
                            entity.setGifUrl(gifUrl);
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(new SingleObserver<List<TopicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onCleared can dispose a load still in progress.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<TopicEntity> entityBeans) {
                        // An empty result only switches the view state; the previous topicEntities
                        // and doTopicInfo are left as they were.
                        if (CollectionUtils.isEmpty(entityBeans)) {
                            viewStateLiveData.setValue(ViewState.EMPTY);
                        } else {
                            topicEntities.clear();
                            topicEntities.addAll(entityBeans);
                            doTopicInfo.setTopicCount(topicEntities.size());
                            // Clamps the saved position to the last index, so a saved 30 with 25
                            // topics becomes 24.
                            doTopicInfo.setPosition(Math.min(topicEntities.size() - 1, doTopicInfo.getPosition()));
                            //数据初始化完毕，通知view刷新
                            topicListLiveData.setValue(entityBeans);
                            viewStateLiveData.setValue(ViewState.CONTENT);
                            // The performer is told only after the list and view state have been
                            // published.
                            performer.onFinishLoadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewStateLiveData.setValue(ViewState.OTHER_ERROR);
                        e.printStackTrace();
                    }
                });
    }


    public void setCurrentPosition(int currentTopicPosition) {
        if (doTopicInfo != null) {
            doTopicInfo.setPosition(currentTopicPosition);//保存位置
        }
    }


    public void setPerformer(TopicModePerformer performer) {
        this.performer = performer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public void restartTopics() {
        // Both values are set in turn on the main thread, so observers see EMPTY and then LOADING.
        this.viewStateLiveData.setValue(ViewState.EMPTY);
        this.viewStateLiveData.setValue(ViewState.LOADING);
        io.reactivex.Completable
                .complete()
                .doOnComplete(
                        new io.reactivex.functions.Action() {
                            @Override
                            public void run() throws Exception {
                                // A failure in the performer's restart work is printed and
                                // swallowed so that the deletions below still run.
                                try {
                                    performer.doRestartOnIoThread();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                )
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        UserProvider.UserInfo2 userInfo = AppComponent
                                .obtain(getApplication())
                                .getAppInfoBridge()
                                .getUserInfo();
                        EverstarDatabaseHelper helper = EverstarDatabaseHelper.getInstance(getApplication());
                        // Removes the stored progress and answers for this id and type. The
                        // account name here comes from AppComponent's user info rather than
                        // UserInfoManager.
                        helper
                                .getDoTopicInfoStore()
                                .delete(
                                        userInfo.getUsername(),
                                        performer.getDoTopicInfoSerializeType(),
                                        performer.getSerializeId()
                                );
                        helper
                                .getTopicAnswerDao()
                                .deleteByMode(
                                        performer.getSerializeId(),
                                        performer.getTopicAnswerSerializeType()
                                );

                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Progress starts over with a fresh object that keeps the current topic
                        // count.
                        doTopicInfo = new DoTopicInfo(performer.getSerializeId());
                        doTopicInfo.setTopicCount(topicEntities.size());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        viewStateLiveData.setValue(ViewState.CONTENT);
                        for (TopicEntity entity : topicEntities) {
                            // Clears the answers held in memory on the entities, matching the rows
                            // deleted from the database.
                            entity.setUserAnswer(null);
                        }
                        // Republishes the same list instance so observers redraw with the cleared
                        // answers.
                        topicListLiveData.setValue(topicEntities);
                        performer.onAfterRestart();
                    }
                })
                .subscribe(new CompletableObserver() {
                    // The result is handled only by doOnTerminate above; this observer just
                    // registers the subscription for disposal.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Queues the answer on the serializer thread together with the current serialize type and id,
     * creating and starting that thread on the first call.
     */
    public void saveAnswer(TopicEntity topicEntity) {
        this.getSerializerThread().onAnswerSaved(
                topicEntity,
                performer.getTopicAnswerSerializeType(),
                performer.getSerializeId()
        );
    }

    public void saveProgress() {
        // Skipped until a load has created doTopicInfo and filled the list.
        if (doTopicInfo != null
                && !topicEntities.isEmpty()
                ) {

            // Counts are recomputed from the current answers so that the saved progress matches
            // them.
            doTopicInfo.calcTopicCountInfo(topicEntities);
            this
                    .getSerializerThread()
                    .onDoTopicInfoSaved(
                            UserInfoManager.getInstance(getApplication()).getAccountName(),
                            performer.getSerializeId(),
                            doTopicInfo,
                            performer.getDoTopicInfoSerializeType()
                    );
        }
    }
}
