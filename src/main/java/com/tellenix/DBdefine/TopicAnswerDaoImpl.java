/*
 * Keeps answer rows in the TopicAnswer table, each tagged with question ids, mode, zone (the
 * chapter name), time, answer text and a text sync flag. All three operations go through a
 * TopicAnswerTemplate, so writes take EverstarDatabaseHelper.LOCK on the current product's
 * database. An empty chapter name widens delete and count to every zone of the mode.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import com.tellenix.bean.AnswerBean;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;

import java.util.List;

class TopicAnswerDaoImpl implements TopicAnswerDao {
    private static final String TAG = "TopicAnswerDaoImpl";

    @Override
    public int deleteByMode(@Nullable final String chapterName, final TopicAnswerSerializeType topicAnswerSerializeType) {
        return (int) (new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase database) {
                String whereClause;
                String[] whereArgs;
                // StringUtils.isEmpty treats a null name and "" alike: both remove the mode's rows
                // in every zone. The mode id is inlined into the SQL, while the zone is bound.
                if (StringUtils.isEmpty(chapterName)) {
                    whereClause = "TopicMode" + "=" + topicAnswerSerializeType.getId();
                    whereArgs = null;
                } else {
                    whereClause = "TopicMode" + "=" + topicAnswerSerializeType.getId()
                            + " AND " + "ZoneId" + "=?";
                    whereArgs = new String[]{chapterName};
                }
                // Returns the deleted row count, or 0 if executeWrite caught an exception; the
                // long is cast to int.
                return database.delete("TopicAnswer", whereClause, whereArgs);
            }
        }));
    }

    @Override
    public long insertAnswers(final List<AnswerBean> answerBeans, final TopicAnswerSerializeType topicAnswerSerializeType, @Nullable final String chapterName, final boolean hasSync) {
        // Returns early without touching the database.
        if (CollectionUtils.isEmpty(answerBeans)) {
            return 0;
        }


        return new TopicAnswerTemplate(null).executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase database) {
                // INSERT OR REPLACE lets a row that clashes with a unique constraint of
                // TopicAnswer overwrite the stored one instead of failing the batch.
                SQLiteStatement sqLiteStatement = database.compileStatement(
                        "INSERT OR REPLACE INTO " + "TopicAnswer"
                                + " ( " + "QuestionId" + "," + "SubQuestionId"
                                + "," + "TopicMode" + "," + "UpdateTime"
                                + "," + "UserAnswer" + "," + "ZoneId" + "," + "HasSync" + " ) "
                                + " VALUES "
                                + " (?,?,?,?,?,?,? )");
                try {
                    // All rows commit together. One failure rolls back the whole batch, the
                    // exception is logged and 0 is returned.
                    database.beginTransaction();
                    for (AnswerBean answerBean : answerBeans) {
                        // Ids must parse as decimal integers, e.g. "105" binds 105; anything else
                        // throws NumberFormatException.
                        sqLiteStatement.bindLong(1, Integer.valueOf(answerBean.getQuestionId()));
                        sqLiteStatement.bindLong(2, Integer.valueOf(answerBean.getQuestionBId()));
                        // Stores getLocalId(), the same value that countUnsynced uses to filter
                        // TopicMode.
                        sqLiteStatement.bindLong(3, topicAnswerSerializeType.getLocalId());
                        // Each row gets its own timestamp at bind time.
                        sqLiteStatement.bindLong(4, System.currentTimeMillis());
                        // A null answer or a null chapter name is stored as an empty string, so
                        // UserAnswer and ZoneId never hold NULL.
                        sqLiteStatement.bindString(5, null == answerBean.getAnsow() ? "" : answerBean.getAnsow());
                        sqLiteStatement.bindString(6, ObjectUtils.defaultIfNull(chapterName,""));
                        // The flag is the text "true" or "false", which countUnsynced matches with
                        // the literal 'false'.
                        sqLiteStatement.bindString(7, hasSync ? "true" : "false");
                        // All seven parameters are bound again before each execute, so no value
                        // carries over from the previous answer.
                        sqLiteStatement.execute();
                        LogUtils.debug(TAG, "updateUserAnswersFromService:" + answerBean.toString());
                    }
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    LogUtils.errorWithStack(TAG, e);
                    return 0;
                } finally {
                    database.endTransaction();
                }
                // This reports the list size once the transaction has committed.
                return answerBeans.size();
            }
        });


    }

    @Override
    public int countUnsynced(@Nullable String chapterName, final TopicAnswerSerializeType topicAnswerSerializeType) {
        Integer integer;
        // StringUtils.isNotEmpty picks the zone filter; with a null or empty name, the count spans
        // every zone of the mode. Example: three unsynced rows in chapter A and two in B give 3
        // for A and 5 for null.
        if (StringUtils.isNotEmpty(chapterName)) {
            integer = new TopicAnswerTemplate().querySingle(new SQLiteTemplate.RowMapper<Integer>() {
                        @Override
                        public Integer mapRow(Cursor cursor, int i) {
                            // count(*) yields one row, so the mapper reads its first column.
                            return cursor.getInt(0);
                        }
                    }, "TopicAnswer", new String[]{"count(*)"}, "ZoneId" + "=? AND " + "HasSync" + " = 'false' AND " + "TopicMode" + " = ?",
                    new String[]{chapterName, topicAnswerSerializeType.getLocalId() + ""}, null, null, null, null);
            return integer;
        } else {
            integer = new TopicAnswerTemplate().querySingle(new SQLiteTemplate.RowMapper<Integer>() {
                        @Override
                        public Integer mapRow(Cursor cursor, int i) {
                            return cursor.getInt(0);
                        }
                    }, "TopicAnswer", new String[]{"count(*)"}, "HasSync" + " = 'false' AND " + "TopicMode" + " = ?",
                    new String[]{topicAnswerSerializeType.getLocalId() + ""}, null, null, null, null);
            return integer;
        }


    }
}
