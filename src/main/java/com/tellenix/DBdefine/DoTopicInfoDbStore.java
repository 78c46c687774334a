/*
 * Stores chapter practice progress as ChapterRecorder rows through a ChapterRecorderDao,
 * converting DoTopicInfo to a recorder and back. Every write, delete and query is scoped by user
 * name, the current product type and the answer mode. The product type is looked up afresh on each
 * call. When chapterName is null, delete clears every chapter in that scope and query returns the
 * latest record instead of a named one.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.topic.db.ChapterRecorder;
import com.tellenix.topic.db.ChapterRecorderDao;

/**
 *  Convert from {@link DoTopicInfo} to {@link ChapterRecorder} then store
 */
class DoTopicInfoDbStore implements DoTopicInfoStore {
    /**
     * Does the row storage; this class only converts values and adds the scope columns.
     */
    final ChapterRecorderDao dao;
    final Context context;

    DoTopicInfoDbStore(ChapterRecorderDao dao, Context context) {
        this.dao = dao;
        this.context = context;
    }

    /**
     * Copies the progress fields one to one and leaves topicMode, username and productType unset;
     * insertOrReplace fills those in. A null input gives null.
     */
    static ChapterRecorder toRecorder(@Nullable DoTopicInfo doTopicInfo) {
        if (doTopicInfo == null) {
            return null;
        }

        final ChapterRecorder recorder = new ChapterRecorder();
        recorder.id = FormatUtil.orDefault(doTopicInfo.getId(), "0");
        recorder.correctCount = doTopicInfo.getCorrectCount();
        recorder.notAnswerCount = doTopicInfo.getNotAnswerCount();
        recorder.topicCount = doTopicInfo.getTopicCount();
        recorder.position = doTopicInfo.getPosition();
        recorder.chapterName = doTopicInfo.getChapterName();
        recorder.hasSubmit = doTopicInfo.isHasSubmit();
        recorder.startTime = doTopicInfo.beginTime;
        recorder.duration = doTopicInfo.getElapsedTime();
        recorder.endTime = doTopicInfo.getEndTime();
        return recorder;
    }

    static DoTopicInfo toDoTopicInfo(@Nullable ChapterRecorder recorder) {
        if (recorder == null) {
            return null;
        }
        // The recorder's id becomes the constructor id, and topicMode is read back; query sets
        // that to the requested mode before this runs.
        final DoTopicInfo doTopicInfo = new DoTopicInfo(recorder.id);
        doTopicInfo.setCorrectCount(recorder.correctCount);
        doTopicInfo.setNotAnswerCount(recorder.notAnswerCount);
        doTopicInfo.setTopicCount(recorder.topicCount);
        doTopicInfo.setPosition(recorder.position);
        doTopicInfo.setChapterName(recorder.chapterName);
        doTopicInfo.setTopicMode(recorder.topicMode);
        doTopicInfo.beginTime = recorder.startTime;
        doTopicInfo.setEndTime(recorder.endTime);

        doTopicInfo.setHasSubmit(recorder.hasSubmit);
        doTopicInfo.setElapsedTime(recorder.duration);
        return doTopicInfo;
    }

    /**
     * @param userName:            用户名
     * @param doTopicInfoSerializeType:根据不同模式保存状态
     */
    public void insertOrReplace(String userName, String id, DoTopicInfoSerializeType doTopicInfoSerializeType,
                                DoTopicInfo doTopicInfo) {
        final ChapterRecorder recorder = toRecorder(doTopicInfo);
        // The id argument, not the DoTopicInfo's own id, is what gets stored, with
        // FormatUtil.orDefault supplying "0" as its fallback.
        recorder.id = FormatUtil.orDefault(id,"0");
        recorder.username = userName;
        recorder.productType = getProductType();
        recorder.topicMode = doTopicInfoSerializeType;
        dao.insertOrReplace(recorder);
    }

    /**
     * 删除本地保存的章节做题记录的功能
     */
    public int delete(String userName, DoTopicInfoSerializeType doTopicInfoSerializeType, @Nullable String chapterName) {
        if (chapterName == null) {
            dao.delete(userName, getProductType(), doTopicInfoSerializeType);
        } else {
            dao.delete(userName, getProductType(), doTopicInfoSerializeType, chapterName);
        }
        // Returns the constant 1; no row count comes back from the DAO call.
        return 1;
    }

    /**
     * Reads the product type through AppComponent on every call, so rows follow whichever product
     * is active at that moment.
     */
    String getProductType() {
        return AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType();
    }

    /**
     * 查询本地保存的章节做题记录的功能
     */
    @Nullable
    public DoTopicInfo query(String userName,
                             DoTopicInfoSerializeType doTopicInfoSerializeType, @Nullable String chapterName) {
        final ChapterRecorder recorder = chapterName == null ? dao.queryLatest(userName,getProductType(), doTopicInfoSerializeType)
                : dao.query(userName, getProductType(),doTopicInfoSerializeType, chapterName);
        if (recorder != null) {
            recorder.username = userName;
            recorder.topicMode = doTopicInfoSerializeType;
        }
        return toDoTopicInfo(recorder);
    }
}
