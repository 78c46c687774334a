/*
 * Keeps the local wrong-question set in TopicWrongSet in step with the server and the user. Rows
 * are flagged with Deleted and HasSync integers rather than removed, and status_queue holds state
 * digits whose last character is the current state. A server list is merged by saveWrongItems in
 * three passes: mark absent rows deleted, update present rows, then insert new ones, each a
 * separate write through a new TopicAnswerTemplate. getUnsyncedItems yields local changes still to
 * upload and markSynced clears them, while buildWhereClause and countWrongTopics filter the set,
 * joined to DataBaseTest, by subject and latest state.
 */
package com.tellenix.DBdefine.operator;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.DBdefine.TopicAnswerTemplate;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.response.TopicWrongResponse;
import com.tellenix.util.CollectionUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicWrongSetOperator {
    public static final String TAG = "TopicWrongSetOperator";

    /**
     * Splits a comma-separated list into trimmed, non-empty values; null or an all-blank list
     * gives an empty array.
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
     * Gives count comma-joined '?' marks, for example 2 gives "?,?" and 0 gives an empty string.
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
     * 插入指定的错题，如果已存在，将会覆盖掉原来的内容
     * @param wrongTopic 错题
     * @return 是否有受影响的行
     */
    public static boolean saveWrongTopic(final TopicWrongBean wrongTopic) {

        // Writes one row with Deleted 0 and HasSync 0, so the topic is visible and queued for
        // upload; replace drops any conflicting row first.
        TopicAnswerTemplate template = new TopicAnswerTemplate();
        return template.executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("QuestionId", wrongTopic.getQuestionId());
                contentValues.put("status_queue", wrongTopic.getStatusQueue());
                contentValues.put("TopicSessionId", wrongTopic.getCurrentSessionId());
                contentValues.put("CreateTime", wrongTopic.getCreateTime());
                contentValues.put("Deleted", 0);
                contentValues.put("HasSync", 0);

                // The boolean result is true whenever the write result is not 0.
                return db.replace("TopicWrongSet", null, contentValues);
            }
        }) !=0L;

    }

    /**
     * 将所有的本地所有错题与服务器返回的错题数据进行合并
     */
    public static long saveWrongItems(List<TopicWrongResponse.TopicWrongItem> wrongItems) {
        // A null list returns 0 and changes nothing, while an empty list still runs
        // markDeletedExcept with no IDs.
        if (wrongItems == null)
            return 0;

        List<String> ids = new ArrayList<>();
        for (TopicWrongResponse.TopicWrongItem item : wrongItems) {
            ids.add(String.valueOf(item.id));
        }

        // Java evaluates the sum left to right, so the passes run in order. Updating before
        // inserting matters: the update appends the server state to status_queue, so running it
        // after the insert would turn a new row's "2" into "22".
        long affectLines = markDeletedExcept(org.apache.commons.lang3.StringUtils.join(ids, ','))
                + updateExistingItems(wrongItems)
                + insertWrongItems(wrongItems);

        return affectLines;
    }

    /**
     * 按照指定的标志位设置错题的删除状态，并标记为未同步；questions 为空时作用于全部错题
     */
    public static long setDeletedState(@Nullable String questions, final boolean setDeleled) {
        // Every change also sets HasSync 0, so the new Deleted value counts as an unsynced local
        // change.
        return new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("HasSync", 0);
                contentValues.put("Deleted", setDeleled ? 1 : 0);

                // Null or empty questions update every row; otherwise "3,9" becomes QuestionId IN
                // (?,?). The updated row count is returned.
                if (org.apache.commons.lang3.StringUtils.isEmpty(questions)) {
                    return db.update("TopicWrongSet", contentValues, null, null);
                }
                String[] args = splitIds(questions);
                return db.update("TopicWrongSet"
                        , contentValues
                        , "QuestionId IN (" + placeholders(args.length) + ")"
                        , args);
            }
        });

    }

    /**
     * 将不在给定集合中的错题标记删除，并跳过同步
     */
    public static long markDeletedExcept(final String completionSet) {
        // Rows outside the set get Deleted 1 with HasSync 1, so the deletion stays local. An empty
        // set yields NOT IN (), which SQLite accepts as true for every row, so all rows are marked
        // deleted.
        return new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("Deleted", 1);//标记删除
                contentValues.put("HasSync", 1);//跳过同步

                String[] args = splitIds(completionSet);
                return db.update("TopicWrongSet"
                        , contentValues
                        , "QuestionId NOT IN (" + placeholders(args.length) + ")"
                        , args);
            }
        });
    }

    /**
     * 将给定的id标记为已同步；
     */
    public static long markSynced(final String questionId) {
        // Sets HasSync 1 for the listed IDs, which removes them from getUnsyncedItems, and returns
        // the updated row count.
        return new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("HasSync", 1);

                String[] args = splitIds(questionId);
                return db.update("TopicWrongSet"
                        , contentValues
                        , "QuestionId IN (" + placeholders(args.length) + ")"
                        , args);
            }
        });

    }

    /**
     * 更新已存在的错题
     */
    public static long updateExistingItems(final List<TopicWrongResponse.TopicWrongItem> wrongItems) {
        if (CollectionUtils.isEmpty(wrongItems))
            return 0L;

        SQLiteTemplate.WriteCallback callback = new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                int updateCount = 0;
                try {
                    db.beginTransaction();

                    StringBuilder builder = new StringBuilder();

                    // The SET keeps only the last character of status_queue and appends the server
                    // state, so the queue holds at most the previous and the new state: "01" with
                    // state 2 becomes "12". It also revives the row with Deleted 0 and HasSync 1.
                    builder.append("UPDATE  OR IGNORE ")
                            .append("TopicWrongSet").append(" SET ")
                            .append(MessageFormat.format("{0}=substr({0},length({0}),1)||?", "status_queue"))
                            .append(",HasSync=1, Deleted =0 ")
                            .append(" WHERE ").append("QuestionId").append("=?");

                    SQLiteStatement stat = db.compileStatement(builder.toString());
                    // Both parameters are rebound on each pass, so no clearBindings is needed;
                    // only rows that already exist change, and updateCount counts those.
                    for (TopicWrongResponse.TopicWrongItem item : wrongItems) {
                        stat.bindLong(1, item.state);
                        stat.bindLong(2, item.id);

                        if (stat.executeUpdateDelete() > 0) {
                            updateCount++;
                        }
                    }
                    // An exception skips setTransactionSuccessful, so endTransaction rolls back
                    // the whole batch.
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
                return updateCount;
            }
        };
        return new TopicAnswerTemplate().executeWrite(callback);
    }

    /**
     * 插入指定的错题
     */
    public static long insertWrongItems(final List<TopicWrongResponse.TopicWrongItem> items) {
        if (CollectionUtils.isEmpty(items))
            return 0;

        SQLiteTemplate.WriteCallback callback = new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                int insertCount = 0;
                try {
                    db.beginTransaction();

                    List<String> titles = Arrays.asList(
                            "QuestionId",
                            "CreateTime",
                            "status_queue",
                            "HasSync",
                            "Deleted");
                    // Builds INSERT OR IGNORE INTO TopicWrongSet
                    // (QuestionId,CreateTime,status_queue,HasSync,Deleted) VALUES (?,?,?,?,?);
                    // rows that conflict with an existing one are skipped and left untouched.
                    String sql = MessageFormat.format("INSERT OR IGNORE INTO {0} ({1}) VALUES ({2})",
                            "TopicWrongSet",
                            org.apache.commons.lang3.StringUtils.join(titles, ","),
                            org.apache.commons.lang3.StringUtils.repeat("?", ",", titles.size())
                    );
                    SQLiteStatement statement = db.compileStatement(sql);
                    for (TopicWrongResponse.TopicWrongItem item : items) {
                        statement.clearBindings();
                        // New rows start synced and not deleted, with the server state as the
                        // whole queue.
                        statement.bindLong(1, item.id);
                        statement.bindLong(2, System.currentTimeMillis());
                        statement.bindLong(3, item.state);
                        statement.bindLong(4, 1);
                        statement.bindLong(5, 0);

                        // executeInsert returns -1 when nothing was inserted, so only rows
                        // actually added are counted.
                        if (statement.executeInsert() != -1) {
                            insertCount ++;
                        }
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
                return insertCount;
            }
        };

        return new TopicAnswerTemplate().executeWrite(callback);
    }

    public static List<TopicWrongResponse.TopicWrongItem> getUnsyncedItems() {
        // Reads the ID of each undeleted, unsynced row with the last character of status_queue
        // aliased back to status_queue, so the item carries only the current state: "12" yields 2.
        final String sql = "SELECT " + "QuestionId" + ","
                            + MessageFormat.format(" substr({0}, length({0}),1)  AS {0}", "status_queue")
                + " FROM " + "TopicWrongSet"
                + " WHERE " + "HasSync" +" = 0"
                + " AND " + "Deleted" + " = 0";

        SQLiteTemplate.RowMapper<TopicWrongResponse.TopicWrongItem> mapper = new SQLiteTemplate.RowMapper<TopicWrongResponse.TopicWrongItem>() {
            @Override
            public TopicWrongResponse.TopicWrongItem mapRow(Cursor cursor, int i) {

                return new TopicWrongResponse.TopicWrongItem(
                        cursor.getInt(cursor.getColumnIndex("QuestionId")),
                        cursor.getInt(cursor.getColumnIndex("status_queue")));
            }
        };

        return new TopicAnswerTemplate().queryRawList(mapper, sql, null);
    }

    /**
     * 拼接错题查询的过滤条件：未删除、考试科目以及最后一次的状态
     */
    @NonNull
    @CheckResult
    public static String buildWhereClause(int mainTestItem, int wrongItemMode) {
        // The clause always starts with WHERE and the not-deleted test, so the result can be
        // appended straight after a join.
        String default_answer_filter = MessageFormat.format(" WHERE {0}={1} ", "TopicWrongSet.Deleted", 0);
        // Subjects 4 and 5 are counted together; any other positive value filters on that one
        // subject, and 0 or below adds no subject filter.
        if (mainTestItem == 4 || mainTestItem == 5) {
            default_answer_filter += " And MainTestItem in (4,5) ";
        } else if (mainTestItem > 0) {
            // The subject is passed as a string so that MessageFormat does not apply locale number
            // formatting such as grouping separators.
            default_answer_filter += MessageFormat.format(" AND {0}.{1}={2} ",
                    "DataBaseTest",
                    "MainTestItem",
                    String.valueOf(mainTestItem));
        }

        // A negative mode keeps every state; otherwise the last queue character must equal the
        // mode, so 1 gives ...='1'. The preceding fragment ends with a space, which keeps AND
        // separated.
        if (wrongItemMode >= 0) {
            default_answer_filter += "AND substr(status_queue,length(status_queue),1)='"+wrongItemMode+"'";
        }
        return default_answer_filter;
    }

    /**
     * 获取指定考试科目的错题数量
     */
    public static long countWrongTopics(int mainTestItem,int wrongItemMode) {
        // Counts wrong topics joined to their question rows, so topics without a matching
        // DataBaseTest row are left out.
        String sql = "SELECT COUNT(*) FROM " + "TopicWrongSet"
                + " INNER JOIN "
                + "DataBaseTest"
                + " ON " + "TopicWrongSet" + "." + "QuestionId"
                + "="+ "DataBaseTest" + "." + "QuestionId"
                + buildWhereClause(mainTestItem,wrongItemMode);

        SQLiteTemplate.RowMapper<Long> rowMapper = new SQLiteTemplate.RowMapper<Long>() {
            @Override
            public Long mapRow(Cursor cursor, int i) {
                return cursor.getLong(0);
            }
        };

        Long integer = new TopicAnswerTemplate().queryRawSingle(rowMapper, sql);

        // No result row counts as 0.
        return integer==null ? 0 : integer;
    }

    /**
     * 判断一错题是否已经存在了最终表中
     */
    public static boolean exists(int questionId) {
        // A one-element array lets the anonymous callback set a result that the method reads after
        // executeWrite returns, since captured locals must be effectively final.
        final boolean[] result = {false};
        // questionId is an int, so concatenating it adds only digits to the SQL.
        final String sql = "SELECT * FROM TopicWrongSet WHERE QuestionId = " +questionId;
        new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                Cursor cursor = db.rawQuery(sql,null);
                // moveToFirst is true when at least one row matches.
                if(!cursor.moveToFirst()){
                    result[0] = false;
                }else {
                    result[0] = true;
                }
                cursor.close();
                return 0;
            }
        });
        return result[0];
    }

    /**
     * 删除所有错题信息
     */
    public static boolean deleteAll() {
        return new TopicAnswerTemplate().executeWrite(new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                // Removes rows outright instead of flagging them; the result is true when delete
                // reports at least one row.
                return db.delete("TopicWrongSet", null, null);
            }
        }) != 0L;
    }
}
