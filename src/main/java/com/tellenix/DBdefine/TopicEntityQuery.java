/*
 * Builds and runs the single SQL query that loads full question rows for a comma-separated id
 * list. DataBaseTest is LEFT JOINed to the user's answer for one TopicMode and optional zone, and
 * also to MyNote, MyFavorite and TopicWrongSet. The aliased columns match the names that
 * TopicEntityRowMapper reads back. Rows come out ordered by question type, then question id, then
 * sub-question id.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.TopicAnswerSerializeType;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

class TopicEntityQuery implements TopicEntityDao {

    private static final String ORDER_BY = "DataBaseTest.QuestionType ASC, " +
            "DataBaseTest.QuestionId ASC, " +
            "DataBaseTest.SubQuestionId ASC";

    @Override
    public List<TopicEntity> queryEntities(String topicIds, TopicAnswerSerializeType topicMode, long topicSessionId, @Nullable String zoneId) {
        // An empty chapter id means no chapter filter is applied.
        return queryEntitiesInZone(topicIds, "", topicMode, topicSessionId, zoneId);
    }

    @Override
    public List<TopicEntity> queryEntitiesInZone(String topicIds, String chapterId, TopicAnswerSerializeType topicAnswerModel, long topicSessionId, @Nullable String zoneId) {
        // topicIds is pasted unquoted into IN ( ... ), so it must be an id list such as
        // "12,15,20". Empty input returns an immutable empty list without querying.
        if (StringUtils.isEmpty(topicIds)) return Collections.emptyList();

        // Mode and zone conditions sit in the ON clause rather than WHERE, so questions without a
        // matching answer still appear, with a null UserAnswer. IFNULL turns a missing
        // SubQuestionId into 0 to match answer rows stored with 0.
        String zoneSql = " LEFT JOIN TopicAnswer ON DataBaseTest.QuestionId=TopicAnswer.QuestionId AND " +
                " IFNULL (DataBaseTest.SubQuestionId,0)=TopicAnswer.SubQuestionId AND TopicMode = " + topicAnswerModel.getLocalId();

        // zoneId is quoted through sqlEscapeString. A null or empty zone adds no zone condition,
        // so answers from any zone match.
        if (!TextUtils.isEmpty(zoneId))
            zoneSql += " AND ZoneId = " + DatabaseUtils.sqlEscapeString(zoneId);

        zoneSql += " LEFT JOIN MyFavorite ON DataBaseTest.QuestionId=MyFavorite.QuestionId LEFT JOIN MyNote ON DataBaseTest.QuestionId=MyNote.QuestionId LEFT JOIN TopicWrongSet ON DataBaseTest.QuestionId = TopicWrongSet.QuestionId";

        String whereClause;
        // When a chapter is given, chapterId is escaped and quoted before it is compared with
        // ChartperId.
        if (TextUtils.isEmpty(chapterId))
            whereClause = " WHERE DataBaseTest.QuestionId IN  ( " +
                    topicIds + " " +
                    ")";
        else
            whereClause = " WHERE DataBaseTest.ChartperId = " + DatabaseUtils.sqlEscapeString(chapterId) + " " +
                    "AND DataBaseTest.QuestionId IN  ( " +
                    topicIds + " " +
                    ")";

        //准备查询
        String sql = " SELECT " +
                "DataBaseTest.* ," +
                "TopicAnswer.UserAnswer , " +
                "MyNote.MyNote , " +
                "MyFavorite.QuestionId AS MyFavorite , " +
                "TopicWrongSet.TopicSessionId AS TopicWrongSet_TopicSessionId , " +
                "TopicWrongSet.status_queue AS TopicWrongSet_status_queue , " +
                "TopicWrongSet.CreateTime AS TopicWrongSet_CreateTime , " +
                "TopicWrongSet.Deleted AS TopicWrongSet_Deleted , " +
                "TopicWrongSet.HasSync AS TopicWrongSet_HasSync " +
                "FROM DataBaseTest" +
                zoneSql +
                whereClause +
                " ORDER BY " + ORDER_BY;

        // No selection arguments are passed because every value is already in the SQL text.
        return new TopicAnswerTemplate().queryRawList(new TopicEntityRowMapper(topicSessionId), sql, null);
    }
}
