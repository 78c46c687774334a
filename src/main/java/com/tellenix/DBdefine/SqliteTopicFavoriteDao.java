/*
 * Reads and rewrites the MyFavorite table of favourited question ids. getFavoriteQuestionIds
 * returns the matching ids as one comma-separated string built by SQLite group_concat, optionally
 * narrowed by joining DataBaseTest on MainTestItem. That string has the shape TopicEntityQuery
 * expects for its IN ( ... ) list. replaceFavorites swaps the whole table content inside one write
 * callback run through the held TopicAnswerTemplate. Reads create a fresh TopicAnswerTemplate on
 * every call.
 */
package com.tellenix.DBdefine;

import com.tellenix.DBdefine.SQLiteTemplate.WriteCallback;
import com.tellenix.DBdefine.SQLiteTemplate.RowMapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.enumerate.TopicSource;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

import checks.NullChecks;

class SqliteTopicFavoriteDao implements WrongSetDao {

    private final SQLiteDatabase database;

    /**
     * Template kept for writes; in this class only replaceFavorites uses it.
     */
    private final TopicAnswerTemplate query;

    public SqliteTopicFavoriteDao(SQLiteDatabase database) {
        this.database = database;
        NullChecks.checkNotNull(database);
        this.query = new TopicAnswerTemplate();
    }


    @Override
    public String getFavoriteQuestionIds(TopicSource topicSource){
        // A null source is treated like All, so no join is made and every favourite id is
        // concatenated. Over an empty table group_concat yields SQL NULL, which the row mapper
        // returns as null rather than an empty string.
        if (topicSource == null || topicSource == TopicSource.All) {
            return new TopicAnswerTemplate().querySingle(
                    new RowMapper<String>() {
                @Override
                public String mapRow(Cursor rs, int rowNum) {
                    return rs.getString(0);
                }
            }, "MyFavorite",
                            new String[]{"group_concat(QuestionId)"},
                    null,null,null,null , null , null);
        } else if (topicSource == TopicSource.JINZHUNYATI) {
            // JINZHUNYATI covers two MainTestItem values, 4 and 5, so it needs an IN filter
            // instead of the source's own id.
            String sql = "SELECT group_concat(MyFavorite.QuestionId)" +
                    " FROM " +
                    "MyFavorite INNER JOIN DataBaseTest" +
                    " ON DataBaseTest.QuestionId=MyFavorite.QuestionId" +
                    " WHERE DataBaseTest.MainTestItem in (4,5) ";
            return new TopicAnswerTemplate().queryRawSingle(
                    new RowMapper<String>() {
                        @Override
                        public String mapRow(Cursor rs, int rowNum) {
                            return rs.getString(0);
                        }
                    }, sql);
        } else {
            // Every other source filters on its own id. For example, a source whose getId() is 3
            // keeps only favourites whose question has MainTestItem = 3.
            String sql = "SELECT group_concat(MyFavorite.QuestionId)" +
                    " FROM " +
                    "MyFavorite INNER JOIN DataBaseTest" +
                    " ON DataBaseTest.QuestionId=MyFavorite.QuestionId" +
                    " WHERE DataBaseTest.MainTestItem = " + topicSource.getId();
            return new TopicAnswerTemplate().queryRawSingle(
                    new RowMapper<String>() {
                        @Override
                        public String mapRow(Cursor rs, int rowNum) {
                            return rs.getString(0);
                        }
                    }, sql);
        }
    }

    @Override
    public void replaceFavorites(final List<String> topicIds) {
        query.executeWrite(new WriteCallback(){
            @Override
            public long run(SQLiteDatabase sdb) {
                //删除所有数据
                sdb.delete("MyFavorite", null, null);
                // The table was cleared just above, so the list becomes the complete new content
                // rather than an addition. A null or empty list therefore leaves the table empty.
                if (CollectionUtils.isNotEmpty(topicIds)){
                    String insertSql = "INSERT INTO MyFavorite ( QuestionId ) VALUES ( ? )";
                    for (String id : topicIds) {
                        // Each id is bound as a parameter and inserted in list order, one row per
                        // list entry.
                        sdb.execSQL(insertSql, new Object[]{id});
                    }
                }
                return 0;
            }
        });
    }
}
