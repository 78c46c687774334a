/*
 * Stores and reads a user's answers in the TopicAnswer table and counts question rows in
 * DataBaseTest, each public method running one SQL step through a new TopicAnswerTemplate, either
 * as a write callback or as a query with a row mapper. Answers are written with HasSync as the
 * text 'false' or 'true'. getUnsyncedAnswers reads back the rows still 'false', and markSynced or
 * markAllSynced later set them to 'true'. The two private helpers turn comma-separated ID strings
 * into bind arguments and matching '?' lists, so those IDs are bound rather than concatenated into
 * SQL.
 */
package com.tellenix.DBdefine.operator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.DBdefine.TopicAnswerTemplate;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.util.AppLogger;
import com.tellenix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TopicDataOperator {
    public static final String TAG = "TopicDataOperator";

    /**
     * Splits a comma-separated list into trimmed, non-empty values: " 1, ,2" gives ["1","2"],
     * while null or an all-blank list gives an empty array.
     */
    private static String[] splitIds(String ids) {
        List<String> values = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                String value = id.trim();
                if (!value.isEmpty()) {
                    values.add(value);
                }
            }
        }
        return values.toArray(new String[0]);
    }

    /**
     * Builds count comma-joined '?' marks to match a splitIds result, for example 3 gives "?,?,?"
     * and 0 gives an empty string.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
        return builder.toString();
    }

    /**
     * 保存用户的答案；只保存已修改过的
     *
     * @param entityList        要保存的内容
     * @param topicAnswerType 试题类型
     */
    private static long insertAnswers(final Context context, final List<TopicEntity> entityList, final TopicAnswerSerializeType topicAnswerType, final boolean hasSync) {
        // Null or empty lists write nothing and report 0 rows.
        if (CollectionUtils.isEmpty(entityList)) {
            return 0;
        }

        // INSERT OR REPLACE overwrites any row that conflicts with the new one on the table's
        // unique keys, so re-saving an answer replaces it instead of failing.
        final String sql = "INSERT OR REPLACE INTO TopicAnswer"
                + " ( "
                + "QuestionId"
                + ",SubQuestionId"
                + ",TopicMode"
                + ",UpdateTime"
                + ",UserAnswer"
                + ",HasSync"
                + " ) "
                + " VALUES "
                + " (?,?,?,?,?,? )";

        long lines = new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                long lines = 0;
                try {
                    // One transaction wraps all rows, so either every modified answer is stored
                    // or, after an exception, none are.
                    db.beginTransaction();
                    SQLiteStatement stat = db.compileStatement(sql);

                    for (TopicEntity entity : entityList) {

                        // Unmodified entities are skipped and not counted, so the result is the
                        // number of modified answers written.
                        if (!entity.isHasModify()) {
                            continue;
                        }

                        stat.bindLong(1, entity.getQuestionId());
                        stat.bindLong(2, entity.getSubQuestionId());
                        stat.bindLong(3, topicAnswerType.getLocalId());
                        // Each row gets its own timestamp, taken when it is bound.
                        stat.bindLong(4, System.currentTimeMillis());
                        stat.bindString(5, entity.getUserAnswer());
                        // HasSync is stored as the text "true" or "false", matching the 'true' and
                        // 'false' literals that the sync queries compare against.
                        stat.bindString(6, "" + hasSync);
                        lines++;
                        stat.execute();
                    }

                    db.setTransactionSuccessful();
                } catch (Exception exception) {
                    AppLogger.errorWithStack(TAG, exception);
                    // Without setTransactionSuccessful, endTransaction rolls everything back, so
                    // the count is reset to match what is actually stored.
                    lines = 0;
                } finally {
                    db.endTransaction();
                }
                return lines;
            }
        });

        AppLogger.debug("baseSaveAnswer", "lines:" + lines);
        return lines;
    }

    /**
     * 将全部答案的状态设置为已上传过；
     */
    public static long markAllSynced(Context context) {
        // Marks every stored answer as uploaded with no filter; the callback reports 0, not a row
        // count.
        return new TopicAnswerTemplate(context).executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                db.execSQL("UPDATE TopicAnswer SET HasSync = 'true'");
                return 0;
            }
        });
    }

    /**
     * 将指定的答案对应的状态设置为已上传过；
     */
    public static long markSynced(Context context, final String questionIds, final String subQuestionIds) {
        return new TopicAnswerTemplate(context).executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                String[] questionArgs = splitIds(questionIds);
                String[] subQuestionArgs = splitIds(subQuestionIds);
                // The two lists are matched pairwise by position. With questionIds "1,2" and
                // subQuestionIds "10,20", only rows (1,10) and (2,20) are marked. An empty list on
                // either side marks nothing.
                int pairCount = Math.min(questionArgs.length, subQuestionArgs.length);
                if (pairCount == 0) {
                    return 0;
                }
                StringBuilder where = new StringBuilder();
                // Bind order must follow the placeholder order: each question ID followed by its
                // sub-question ID.
                Object[] bindArgs = new Object[pairCount * 2];
                for (int i = 0; i < pairCount; i++) {
                    if (i > 0) {
                        where.append(" OR ");
                    }
                    where.append("(QuestionId = ? AND SubQuestionId = ?)");
                    bindArgs[i * 2] = questionArgs[i];
                    bindArgs[i * 2 + 1] = subQuestionArgs[i];
                }
                final String sql = "UPDATE TopicAnswer SET HasSync = 'true'"
                        + " WHERE " + where;

                Timber.tag("更新我的答案的状态--->").d("执行的sql-->%s", sql);
                // Only the fixed placeholder groups are part of the SQL text, so the logged
                // statement shows '?' marks and the IDs travel as bind arguments.
                db.execSQL(sql, bindArgs);
                return 0;
            }
        });
    }

    /**
     * 保存用户的答案；
     *
     * @param entityList        要保存的内容
     * @param topicAnswerType 试题类型
     */
    public static long saveAnswers(Context context, List<TopicEntity> entityList, TopicAnswerSerializeType topicAnswerType,
                                   boolean hasSync) {
        // Forwards unchanged to insertAnswers, so only entities flagged as modified are written.
        return insertAnswers(context, entityList, topicAnswerType, hasSync);
    }

    /**
     * 统计 DataBaseTest 中 QuestionId 在给定列表内的题目条数
     *
     * @return count
     */
    public static int countAnswers(Context context, String registerTime) {
        // A null or empty string returns 0 without touching the database.
        if (TextUtils.isEmpty(registerTime))
            return 0;

        // The string is read as comma-separated question IDs: "5,7" becomes QuestionId IN (?,?)
        // with arguments "5" and "7".
        final String[] filterArgs = splitIds(registerTime);
        String filter = "QuestionId IN (" + placeholders(filterArgs.length) + ")";
        Integer integer = new TopicAnswerTemplate(context).querySingle(
                new SQLiteTemplate.RowMapper<Integer>() {
                    @Override
                    public Integer mapRow(Cursor cursor, int i) {
                        // The only selected column is count(*), read from index 0.
                        return cursor.getInt(0);
                    }
                }, "DataBaseTest", new String[]{" count(*) "}, filter, filterArgs, null, null, null, null);

        // A missing result row is reported as 0.
        return integer == null ? 0 : integer;
    }

    /**
     * 统计 用户答案与题目之间的 关联表
     *
     * @param tableBName 表B的名称
     * @return 条数
     */
    public static int countJoinedAnswers(Context context, String tableBName) {
        /**
         * 表题目表与用户答案表合并--根据 questionId 创建联合查询语句
         */
        String tablesName = "DataBaseTest"
                + " INNER JOIN "
                + tableBName
                + " ON "
                + "DataBaseTest"
                + ".QuestionId"
                + "=" + tableBName
                + ".QuestionId";

        // tableBName is concatenated into the FROM clause, so it must be a real table name; the
        // inner join yields one row per matching pair, so a question with two rows in table B
        // counts twice.
        Integer integer = new TopicAnswerTemplate(context).querySingle(
                new SQLiteTemplate.RowMapper<Integer>() {
                    @Override
                    public Integer mapRow(Cursor cursor, int i) {
                        return cursor.getInt(0);
                    }
                }, tablesName, new String[]{" count (*)"}, null, null, null, null, null, null);

        return integer == null ? 0 : integer;
    }

    /**
     * 获取未同步到服务器上的答案
     *
     * @return 答案的列表
     */
    public static List<AnswerBean> getUnsyncedAnswers(Context context) {
        // Maps a TopicAnswer row to an AnswerBean by column name; TopicMode is turned into its
        // decimal string.
        SQLiteTemplate.RowMapper<AnswerBean> mapper = new SQLiteTemplate.RowMapper<AnswerBean>() {
            @Override
            public AnswerBean mapRow(Cursor cursor, int i) {
                AnswerBean item = new AnswerBean();
                item.setQuestionId(cursor.getString(cursor.getColumnIndex("QuestionId")));//试题Id
                item.setQuestionBId(cursor.getString(cursor.getColumnIndex("SubQuestionId")));//小题Id
                item.setAnsow(cursor.getString(cursor.getColumnIndex("UserAnswer")));//答案
                item.setUpdateTime(cursor.getLong(cursor.getColumnIndex("UpdateTime")));//答案修改时间
                item.setKstype("" + cursor.getInt(cursor.getColumnIndex("TopicMode")));//类型
                return item;
            }
        };
        // Selects answers still marked 'false' whose TopicMode is at most the EXAM local ID, so
        // modes with higher local IDs are never returned for upload.
        String columns = " SELECT "
                + "TopicAnswer.*"
                + "  FROM "
                + "TopicAnswer"
                + " WHERE "
                + "TopicAnswer.HasSync = 'false'"
                + " AND "
                + "TopicMode <= " + TopicAnswerSerializeType.EXAM.getLocalId();

        return new TopicAnswerTemplate(context).queryRawList(mapper, columns, null);
    }

    /**
     * 保存用户的答案
     *
     * @param entity         要保存的内容
     */
    public static boolean saveAnswer(TopicEntity entity, @NonNull TopicAnswerSerializeType topicAnswerMode, @Nullable String zoneId) {
        final TopicEntity finalEntity = entity;
        // Writes a single row outside any explicit transaction, and marks the answer unsynced so
        // that getUnsyncedAnswers picks it up again.
        return new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("QuestionId", finalEntity.getQuestionId());
                contentValues.put("SubQuestionId", finalEntity.getSubQuestionId());
                contentValues.put("TopicMode", topicAnswerMode.getLocalId());
                contentValues.put("UpdateTime", System.currentTimeMillis());
                contentValues.put("UserAnswer", finalEntity.getUserAnswer());
                contentValues.put("HasSync", String.valueOf(false));
                // A null or empty zone is stored as "0".
                contentValues.put("ZoneId", TextUtils.isEmpty(zoneId)?"0":zoneId);

                // replace returns the new row ID, and the method turns the write result into false
                // only when that result equals 0.
                return db.replace("TopicAnswer", null, contentValues);
            }
        }) == 0 ? false : true;

    }
}
