/*
 * Static helpers over the app's SQLite store for user data: favorites in MyFavorite, notes in
 * MyNote, the pending-upload queue in UserInfoUpload and per-type question-number lists in
 * TestNumber. Write paths take the shared dbLock around getWritableDatabase and release it in
 * finally, while most reads run without it. Adding or deleting a favorite and saving or deleting a
 * note can also queue a UserInfoUpload row through insertUploadInfo once the lock is released,
 * with InfoTable 1 for favorites, 2 for notes, and OperFlag 1 for add or save, 2 for delete. Most
 * methods log exceptions and still return true, so their boolean does not report whether the
 * database changed.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tellenix.DBdefine.tables.MyFavoriteTable;
import com.tellenix.DBdefine.tables.MyNoteTable;
import com.tellenix.DBdefine.tables.TestNumberTable;
import com.tellenix.DBdefine.tables.TopicAnswerTable;
import com.tellenix.DBdefine.tables.TopicWrongSetTable;
import com.tellenix.DBdefine.tables.UserInfoUploadTable;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.MyContentInfo;
import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;

import mapper.UploadUserInfoMapper;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class UserDataDbAdapter {

    /**
     * 数据库服务线程安全锁
     */
    public static final Lock dbLock = EverstarDatabaseHelper.LOCK;
    public static final String TAG = "DBAdapter";

    /**
     * operType 2 removes the note and queues a note deletion for upload; any other value,
     * including 1 or 3, removes the favorite instead.
     */
    public static void deleteByOperType(Context context, int testid, int operType) {
        if (operType == 2) {
            deleteNote(context, testid, true);
        } else {
            deleteFavorite(context, testid);
        }
    }

    /**
     * 从我的收藏表中刪除一条记录
     */
    public static boolean deleteFavorite(Context context, int testid) {
        // testid is an int, so concatenation always yields a numeric literal, e.g. testid 42 gives
        // QuestionId=42, and no selection args are needed.
        String where = "QuestionId" + "=" + testid;
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            db.delete("MyFavorite", where, null);
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }

        // The upload record is written after unlocking, through insertUploadInfo, and is queued
        // even when the delete above threw and was only logged.
        UploadUserInfo uploadUserInfo = new UploadUserInfo();
        uploadUserInfo.testid = testid;
        // tableinfo 1 with operflag 2 marks a favorite deletion; addFavorite queues the same
        // question with operflag 1.
        uploadUserInfo.tableinfo = 1;
        uploadUserInfo.operflag = 2;
        uploadUserInfo.mynote = "";
        insertUploadInfo(null, uploadUserInfo);// 保存到待上传数据库

        return true;
    }

    /**
     * 从我的笔记表中刪除一条记录
     */
    public static boolean deleteNote(@Nullable Context context, int testid, boolean addToUpload) {
        String where = "QuestionId" + "=" + testid;
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            db.delete("MyNote", where, null);
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }

        // Passing false deletes the note locally without queuing a server change; deleteByOperType
        // always passes true.
        if (addToUpload) {
            UploadUserInfo uploadUserInfo = new UploadUserInfo(testid, 2, 2, "", System.currentTimeMillis());
            insertUploadInfo(null, uploadUserInfo);// 保存到待上传数据库
        }

        return true;
    }

    /**
     * 删除待上传数据库
     */
    public static boolean deleteUploadInfo(Context context, int infoTable, int operFlag) {

        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            // Removes every queued row matching both values regardless of QuestionId, e.g.
            // infoTable 1 and operFlag 2 clears all pending favorite deletions at once.
            String where = "InfoTable" + "=" + infoTable + " and " + "OperFlag" + "=" + operFlag;
            db.delete("UserInfoUpload", where, null);
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }
        return true;
    }

    /**
     * 获得该数据类型下，测试题总题数
     */
    public static int getTestNumberCount(Context context, int dataBaseType) {
        // The count is the number of comma-separated entries stored in TestNumberList for this
        // type, and 0 when no row exists or the list is empty.
        int count = countTestNumbers(context, dataBaseType);

        return count;
    }

    /**
     * 根据主题模块取出该模块下所有考题数量
     */
    public static long getCountByMainItem(Context context, int mainitem) {
        long count = 0;

        Cursor c = null;
        try {
            // Reads DataBaseTest without taking dbLock; the count stays 0 if the query throws.
            String sqlStr = "select count(" + "QuestionId" + ") from " + "DataBaseTest" + " Where " + "MainTestItem" + " = " + mainitem;
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getReadableDatabase();
            c = db.rawQuery(sqlStr, null);
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                // The aggregate returns exactly one row, and its column is looked up by the
                // expression text count(QuestionId), which must match the select list above.
                count = c.getLong(c.getColumnIndex("count(" + "QuestionId" + ")"));
            }

        } catch (Exception e) {
            LogUtils.errorWithStack("GetTestNumByMainTestItem", e);
        } finally {
            if (c != null)
                c.close();
        }
        return count;
    }


    public static long getLastNoteTime(Context context) {
        long result = 0;

        Cursor c = null;

        try {
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance(context).getReadableDatabase();
            // On an empty MyNote table Max returns a single row holding SQL NULL rather than no
            // row; result stays 0 if the query throws.
            String sqlStr = "select Max(" + "TimeDate" + ") from " + "MyNote";
            c = db.rawQuery(sqlStr, null);
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                result = c.getLong(c.getColumnIndex("Max(" + "TimeDate" + ")"));
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }

    /**
     * 收藏测试题，传入的参数只需要包含，testid,mainitem
     */
    public static boolean addFavorite(Context context, FavoriteTopicInfo topicInfo, boolean needUpLoad) {
        boolean addSuccess = false;
        if (topicInfo == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.clear();
        values.put("QuestionId", topicInfo.testid);
        values.put("MainTestItem", topicInfo.mainitem);

        Cursor c = null;

        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            // The existence check and the insert run under the same lock, so two callers holding
            // dbLock cannot both insert the same QuestionId.
            String sql = "QuestionId=" + topicInfo.testid;
            c = db.query("MyFavorite", new String[]{"QuestionId"}, sql, null, null, null, null);
            if (c != null)
            {
                c.moveToFirst();
            }
            // addSuccess is set only when a new row is inserted, so favoriting an
            // already-favorited question queues no upload; the method still returns true in that
            // case.
            if (c != null && c.getCount() == 0)
            {
                db.insert("MyFavorite", null, values);
                addSuccess = true;
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (c != null) {
                c.close();
            }
            dbLock.unlock();
        }

        // save to upload database
        if (addSuccess && needUpLoad) {
            UploadUserInfo uploadUserInfo = new UploadUserInfo();
            uploadUserInfo.testid = topicInfo.testid;
            uploadUserInfo.tableinfo = 1;
            uploadUserInfo.operflag = 1;
            uploadUserInfo.mynote = "";
            insertUploadInfo(null, uploadUserInfo);// 保存到待上传数据库
        }

        return true;
    }

    /**
     * 根据测试题ID列表，从我的收藏中刪除
     */
    public static boolean deleteFavorites(Context context, List<String> idList) {
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            // One placeholder is built per id and the ids are bound as arguments, e.g. ["3","7"]
            // gives QuestionId IN ( ?,? ). Unlike deleteFavorite, nothing is queued for upload.
            String where = "QuestionId" + " IN (" + " " + buildPlaceholders(idList.size()) + " )";
            db.delete("MyFavorite", where, idList.toArray(new String[0]));
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }
        return true;
    }

    /**
     * 根据测试题ID列表，从我的笔记中刪除
     */
    public static boolean deleteNotes(Context context, List<String> idList) {
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            // Same placeholder scheme as deleteFavorites, applied to MyNote, also without an
            // upload record.
            String where = "QuestionId" + " IN (" + " " + buildPlaceholders(idList.size()) + " )";
            db.delete("MyNote", where, idList.toArray(new String[0]));
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }
        return true;
    }

    /**
     * 删除指定模式的笔记和收藏，mainitem==0表示删除全部模块，
     * type表示删除类型，2删除笔记，3删除收藏，1不删除
     */
    public static boolean deleteByType(Context context, int mainitem, int type) {
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            // where is only set for positive mainitem; a negative mainitem leaves it null but
            // still takes the mainitem != 0 branches below, so e.g. -1 deletes every row of the
            // table.
            String where = null;

            if (mainitem > 0) {
                where = "MainTestItem" + " = " + mainitem;
            }

            // Types other than 2 and 3 delete nothing, and no upload records are queued for any
            // type.
            if (type == 1) {
                // 类型1不删除任何数据
            } else if (type == 2) {
                if (mainitem != 0) {
                    db.delete("MyNote", where, null);
                } else {
                    db.delete("MyNote", null, null);
                }
            } else if (type == 3) {
                if (mainitem != 0) {
                    db.delete("MyFavorite", where, null);
                } else {
                    db.delete("MyFavorite", null, null);
                }
            }

        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }

        return true;
    }

    public static boolean resetTables() {
        dbLock.lock();
        SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();

        try {
            // All five user tables are dropped and recreated in one transaction; if any statement
            // throws, endTransaction runs without setTransactionSuccessful, so the drops roll back
            // and false is returned. TestNumber is not touched.
            db.beginTransaction();

            db.execSQL("DROP TABLE IF EXISTS " + "TopicWrongSet");
            db.execSQL("DROP TABLE IF EXISTS " + "MyFavorite");
            db.execSQL("DROP TABLE IF EXISTS " + "MyNote");
            db.execSQL("DROP TABLE IF EXISTS " + "UserInfoUpload");
            db.execSQL("DROP TABLE IF EXISTS " + "TopicAnswer");

            db.execSQL(TopicWrongSetTable.getCreateTableSql());
            db.execSQL(MyFavoriteTable.getCreateTableSql());
            db.execSQL(MyNoteTable.getCreateTableSql());
            db.execSQL(UserInfoUploadTable.getCreateTableSql());
            db.execSQL(TopicAnswerTable.getCreateTableSql());

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            LogUtils.errorWithStack("DelUserInfoData", e);
            return false;
        } finally {
            db.endTransaction();
            dbLock.unlock();
        }
    }

    /**
     * 得到待上传用户信息列表
     */
    public static List<UploadUserInfo> getUploadUserInfos() {
        // Reads every UserInfoUpload row, with no selection or ordering, mapped by
        // UploadUserInfoMapper, and takes no dbLock.
        return new TopicAnswerTemplate().queryList(new UploadUserInfoMapper(), "UserInfoUpload", null, null, null, null, null, null, null);
    }

    static List<String> buildAnswerList(TopicEntity entity) {
        List<String> result = new ArrayList<>();
        // For uiType other than 2, option j is labeled by letter 65 + j ('A', 'B', ...) and kept
        // when rightAnswer contains that letter, e.g. rightAnswer "AC" with options [x, y, z]
        // gives ["A.x", "C.z"]. An empty rightAnswer yields an empty list. uiType 2 yields the
        // analysis text as the single entry.
        if (entity.getUiType() != 2) {
            for (int j = 0; !TextUtils.isEmpty(entity.getRightAnswer()) && j < entity.getOptions().size(); j++) {
                String key = String.valueOf((char) (65 + j));
                if (entity.getRightAnswer().contains(key)) {
                    result.add(key + "." + entity.getOptions().get(j));
                }
            }
        } else {
            String answer = entity.getAnalysis();
            result.add(answer);
        }

        return result;
    }

    /**
     * Produces comma-joined question marks, e.g. 3 gives "?,?,?" and 0 gives an empty string.
     */
    private static String buildPlaceholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append("?");
        }
        return builder.toString();
    }

    private static int countCommaSeparated(String commaSeparatedString) {
        if (TextUtils.isEmpty(commaSeparatedString)) {
            return 0;
        }
        // String.split drops trailing empty parts, so "1,2," counts 2 while ",1" counts 2 as well;
        // ",,," splits to an empty array, which the isEmpty check turns into 0.
        List<String> strings = Arrays.asList(commaSeparatedString.split(","));
        return com.tellenix.util.CollectionUtils.isEmpty(strings) ? 0 : strings.size();
    }

    public static String getTestNumberList(Context context, int dataBaseType) {
        String testNumberList = "";
        Cursor c = null;
        try {
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance(context).getReadableDatabase();
            // Only the first matching row is read; no row, a null cursor or an exception all yield
            // an empty string.
            c = db.query("TestNumber", new String[]{"TestNumberList"}, TestNumberTable.dataBaseTypeColumn + "=" + dataBaseType, null, null, null, null);
            if (c != null) {
                c.moveToFirst();
            } else {
                return "";
            }
            if (c.getCount() == 0) {
                return "";
            }
            testNumberList = c.getString(c.getColumnIndex("TestNumberList"));
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return testNumberList;
    }

    public static long insertUploadInfos(Context context, final List<UploadUserInfo> userInfos) {

        if (CollectionUtils.isEmpty(userInfos)) {
            return 0;
        }

        // The whole batch is inserted inside one transaction opened in the callback; a row that
        // conflicts with an existing one replaces it.
        SQLiteTemplate.WriteCallback callback = new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                long result = 0;
                try {
                    db.beginTransaction();
                    for (UploadUserInfo userInfo : userInfos) {
                        ContentValues values = new ContentValues();
                        values.put("QuestionId", userInfo.testid);
                        values.put("InfoTable", userInfo.tableinfo);
                        values.put("OperFlag", userInfo.operflag);
                        values.put("MyNote", userInfo.mynote);

                        // result accumulates the values returned by insertWithOnConflict, which
                        // are row IDs, or -1 for a failed insert.
                        result += db.insertWithOnConflict("UserInfoUpload", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    LogUtils.errorWithStack("insertOrUpdateUserInfoUpload", e);
                } finally {
                    db.endTransaction();
                    // 即使出现异常也返回已插入的数量
                    return result;
                }
            }
        };

        // Unlike the other writers, this runs through TopicAnswerTemplate with the given context
        // rather than taking dbLock directly.
        return new TopicAnswerTemplate(context).executeWrite(callback);
    }

    private static int countTestNumbers(Context context, int dataBaseType) {
        // Chains the TestNumberList lookup with the comma count, so a missing row and an empty
        // list both give 0.
        return countCommaSeparated(getTestNumberList(context, dataBaseType));
    }

    public static List<FavoriteTopicInfo> toFavoriteTopicInfos(List<TopicEntity> topicEntities) {
        List<FavoriteTopicInfo> result = new ArrayList<>();
        // Returns an empty list when CollectionUtils reports the input as empty; otherwise each
        // entity maps to one FavoriteTopicInfo, with answers built by buildAnswerList.
        if (!com.tellenix.util.CollectionUtils.isNotEmpty(topicEntities)) {
            return result;
        }

        for (TopicEntity entity : topicEntities) {
            FavoriteTopicInfo processResult = new FavoriteTopicInfo();
            processResult.setTestID(entity.getQuestionId());
            processResult.setCommonSubject(entity.getCommonSubject());
            processResult.setTestSubject(entity.getTestSubject());
            processResult.setTestAnswer(UserDataDbAdapter.buildAnswerList(entity));
            processResult.setChapterId(entity.getChapterId());
            processResult.setNoteContent(entity.getMyNote());
            processResult.setMainitem(entity.getMainTestItem());
            result.add(processResult);
        }
        return result;
    }

    /**
     * 往试题笔记数据库插入或更新一条笔记数据
     */
    public static boolean saveNote(Context context, FavoriteTopicInfo topicInfo) {
        if (topicInfo == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put("QuestionId", topicInfo.testid);
        values.put("MyNote", topicInfo.testnote);
        values.put("MainTestItem", topicInfo.mainitem);
        values.put("TimeDate", System.currentTimeMillis());
        // TimeDate is stamped with the current time, and the upload record carries the note text
        // with InfoTable 2 and OperFlag 1.
        UploadUserInfo uploadUserInfo = new UploadUserInfo(topicInfo.testid, 2, 1, topicInfo.testnote, System.currentTimeMillis());

        Cursor c = null;

        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            String where = "QuestionId" + "=" + topicInfo.testid;
            c = db.query("MyNote", new String[]{"MyNote"}, where, null, null, null, null);
            // Update-or-insert keyed on QuestionId: an existing note is overwritten in full,
            // including MainTestItem, otherwise a new row is added.
            if (c.getCount() != 0) {
                db.update("MyNote", values, where, null);
            } else {
                db.insert("MyNote", null, values);
            }

        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (c != null) {
                c.close();
            }
            dbLock.unlock();
        }

        // Queued after unlocking, whether or not the write above succeeded.
        insertUploadInfo(null, uploadUserInfo);// 保存到待上传数据库
        return true;
    }

    /**
     * 保存一条笔记
     */
    public static boolean saveNoteContent(MyContentInfo info) {
        if (info == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.clear();
        // These values update only the text and time, so an existing row keeps its MainTestItem;
        // TimeDate comes from info rather than the current clock.
        values.put("MyNote", info.content);
        values.put("TimeDate", info.timedate);
        String where = "QuestionId" + "=" + info.testid;
        Cursor c = null;

        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            c = db.query("MyNote", new String[]{"MyNote"}, where, null, null, null, null);
            if (c != null) {
                c.moveToFirst();
            }
            // A new row gets MainTestItem 0. Unlike saveNote, no upload record is queued.
            if (c == null || c.getCount() == 0) {
                values.clear();
                values.put("QuestionId", info.testid);
                values.put("MyNote", info.content);
                values.put("TimeDate", info.timedate);
                values.put("MainTestItem", 0);
                db.insert("MyNote", null, values);
            } else {
                db.update("MyNote", values, where, null);
            }

        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            if (c != null) {
                c.close();
            }
            dbLock.unlock();
        }

        return true;
    }

    /**
     * 更新笔记修改时间
     */
    public static boolean updateNoteTime(Context context, String testIdList, Long updateTime) {
        ContentValues values = new ContentValues();
        values.clear();
        values.put("TimeDate", updateTime);
        // Ids are trimmed and bound as arguments, e.g. "5, 9" gives ["5", "9"] and QuestionID in
        // (?,?); SQLite matches column names case-insensitively, so QuestionID addresses
        // QuestionId.
        String[] ids = testIdList.split(",");
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ids[i].trim();
        }
        testIdList = "(" + buildPlaceholders(ids.length) + ")";
        String where = " QuestionID in " + testIdList;
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance().getWritableDatabase();
            db.update("MyNote", values, where, ids);
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        } finally {
            dbLock.unlock();
        }

        return true;
    }

    /**
     * 更新题号列表
     */
    public static boolean updateTestNumberList(Context context, String dataBaseType, String testNumList) {
        ContentValues values = new ContentValues();
        values.clear();
        values.put("TestNumberList", testNumList);
        // dataBaseType is bound as a string argument. Only an existing row is updated, and no row
        // is inserted when none matches. On failure only the exception message is logged.
        String where = TestNumberTable.dataBaseTypeColumn + " = ?";
        try {
            dbLock.lock();
            SQLiteDatabase db = EverstarDatabaseHelper.getInstance(context).getWritableDatabase();
            db.update("TestNumber", values, where, new String[]{dataBaseType});
        } catch (Exception e) {
            LogUtils.error(TAG, e.getMessage());
        } finally {
            dbLock.unlock();
        }

        return true;
    }

    /**
     * 插入待上传表，如果是笔记时，注意把笔记内容填上
     */
    private static boolean insertUploadInfo(@Nullable Context context, final UploadUserInfo userInfo) {

        // The context argument is unused here, and every caller in this class passes null.
        if (userInfo == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put("QuestionId", userInfo.testid);
        values.put("InfoTable", userInfo.tableinfo);
        values.put("OperFlag", userInfo.operflag);
        values.put("MyNote", userInfo.mynote);
        // The insert replaces a conflicting row; the method returns true when executeWrite's
        // result is not 0.
        SQLiteTemplate.WriteCallback callback = new SQLiteTemplate.WriteCallback() {
            @Override
            public long run(SQLiteDatabase db) {
                return db.insertWithOnConflict("UserInfoUpload", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        };
        TopicAnswerTemplate messageDispatcher = new TopicAnswerTemplate();
        return messageDispatcher.executeWrite(callback) != 0L;
    }

}
