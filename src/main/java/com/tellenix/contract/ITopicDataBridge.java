/*
 * Topic data contract found through ARouter: it queries records, saved time, titles, notes, scores
 * and counts, saves and updates answers, and lists TopicUnit entries by category or by search.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;

import java.util.List;

public interface ITopicDataBridge extends com.alibaba.android.arouter.facade.template.IProvider {

    /**
     * The id argument may be null; the tid parameters are Strings in some methods and ints in
     * others, so callers must match each signature.
     */
    TopicRecord queryTopicRecord(final Context ctx, final String tid, @Nullable final String id);

    long getSavedTime(Context ctx, int qid);

    TopicRecord queryLastRecord(Context ctx, String tid, @Nullable String topicId);

    String getTitle(Context ctx, String type);

    String getNote(final Context ctx, final int tid, final String uid);

    double getScore(Context ctx, int tid);

    int getCount(Context ctx, int tid);

    void saveRecord(final Context ctx, final int tid, final String unit, final String answer);

    void updateRecord(final Context ctx, final int tid, final String unit, final String answer);

    List<TopicUnit> listUnits(Context context, final String category);

    List<TopicUnit> listTopics(Context context, final String tid, int qid, final String search);
}
