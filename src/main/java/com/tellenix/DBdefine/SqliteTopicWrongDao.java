/*
 * Maintains the TopicWrongSet table through the database handle passed in. resetWrongSet replaces
 * its rows with the given ids. getWrongQuestionIds joins the ids with DataBaseTest and returns
 * them as one comma-separated group_concat string.
 */
package com.tellenix.DBdefine;

import com.tellenix.DBdefine.SQLiteTemplate.RowMapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.DBdefine.operator.TopicWrongSetOperator;

import java.util.List;

class SqliteTopicWrongDao implements UserRecordDao {

    final SQLiteDatabase database;

    public SqliteTopicWrongDao(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void resetWrongSet(List<String> list) {

        // Synchronous Task

        database.execSQL("DELETE FROM TopicWrongSet");

        // Everything was deleted first, so the list becomes the complete new content; the list
        // must not be null.
        for (String id : list) {
            database.execSQL("INSERT INTO TopicWrongSet (QuestionId) VALUES (?)", new Object[]{id});
        }
    }

    @Override
    public String getWrongQuestionIds(int start, int end) {
        // The built clause is appended directly after the ON condition, so it must begin with its
        // own leading space.
        String sql = "SELECT group_concat(TopicWrongSet.QuestionId)" +
                " FROM " +
                "TopicWrongSet JOIN DataBaseTest" +
                " ON TopicWrongSet.QuestionId=DataBaseTest.QuestionId" +
                TopicWrongSetOperator.buildWhereClause(start, end);

        return new TopicAnswerTemplate().queryRawSingle(
                new RowMapper<String>() {
                    @Override
                    public String mapRow(Cursor rs, int rowNum) {
                        return rs.getString(0);
                    }
                }, sql);
    }
}
