/*
 * Reads the MyNote table in two ways: it returns the stored TimeDate of one question's note, and
 * the comma-separated ids of all noted questions. The id lookup can be narrowed by joining
 * DataBaseTest on MainTestItem, and works the same way as the favourite lookup. Each query runs
 * through a new TopicAnswerTemplate. Note staleness is never reported.
 */
package com.tellenix.DBdefine;

import com.tellenix.DBdefine.SQLiteTemplate.RowMapper;
import android.database.Cursor;

import com.tellenix.enumerate.TopicSource;

class SqliteTopicNoteDao implements TopicInfoDao {

    @Override
    public String getNoteTime(String topicId) {
        // topicId is placed into the SQL text unquoted, so it must be the numeric question id
        // text; for example, "42" gives WHERE QuestionId = 42.
        String sql = "SELECT TimeDate FROM MyNote WHERE QuestionId = " + topicId;
        String lastNoteTime = new TopicAnswerTemplate().queryRawSingle(
                new RowMapper<String>() {
                    @Override
                    public String mapRow(Cursor rs, int rowNum) {
                        return rs.getString(0);
                    }
                }, sql);
        return lastNoteTime;
    }


    // 始终视为笔记未变化
    @Override
    public boolean isNoteOutdated(String lastNoteTime, String remoteNoteTime) {
        // Both arguments are ignored.
        return false;
    }

    @Override
    public String getNoteQuestionIds(TopicSource mainTestItem) {
        // A null source counts as All. An empty MyNote table makes group_concat return NULL, which
        // is mapped to null.
        if (mainTestItem == null || mainTestItem == TopicSource.All) {
            return new TopicAnswerTemplate().querySingle(
                    new RowMapper<String>() {
                @Override
                public String mapRow(Cursor rs, int rowNum) {
                    return rs.getString(0);
                }
            }, "MyNote",
                            new String[]{"group_concat(QuestionId)"},
                    null,null,null,null , null , null);
        } else if (mainTestItem == TopicSource.JINZHUNYATI) {
            // JINZHUNYATI spans MainTestItem 4 and 5 together.
            String sql = "SELECT group_concat(MyNote.QuestionId)" +
                    " FROM " +
                    "MyNote INNER JOIN DataBaseTest" +
                    " ON DataBaseTest.QuestionId=MyNote.QuestionId" +
                    " WHERE DataBaseTest.MainTestItem in (4,5) ";
            return new TopicAnswerTemplate().queryRawSingle(
                    new RowMapper<String>() {
                        @Override
                        public String mapRow(Cursor rs, int rowNum) {
                            return rs.getString(0);
                        }
                    }, sql);
        } else {
            // Other sources match their own getId() exactly.
            String sql = "SELECT group_concat(MyNote.QuestionId)" +
                    " FROM " +
                    "MyNote INNER JOIN DataBaseTest" +
                    " ON DataBaseTest.QuestionId=MyNote.QuestionId" +
                    " WHERE DataBaseTest.MainTestItem = " + mainTestItem.getId();
            return new TopicAnswerTemplate().queryRawSingle(
                    new RowMapper<String>() {
                        @Override
                        public String mapRow(Cursor rs, int rowNum) {
                            return rs.getString(0);
                        }
                    }, sql);

        }
    }
}
