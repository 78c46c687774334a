/*
 * Builds the create statement for the TopicAnswer table. The table holds one answer per question,
 * sub-question and topic mode, along with its update time, zone id and a sync flag.
 */
package com.tellenix.DBdefine.tables;

public class TopicAnswerTable {

    public static final String TABLE_NAME = "TopicAnswer";
    public static final String questionIdColumn="QuestionId";
    public static final String subQuestionIdColumn = "SubQuestionId";
    public static final String updateTimeColumn = "UpdateTime";
    public static final String userAnswerColumn = "UserAnswer";
    public static final String hasSyncColumn = "HasSync";
    public static final String topicModeColumn = "TopicMode";
    public static final String zoneIdColumn = "ZoneId";


    public static String getCreateTableSql(){
        // The three-column primary key lets the same question and sub-question carry a separate
        // answer for each topic mode. Zone id is not part of the key, so a row with the same
        // triple in another zone collides with the existing one.
        return " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                + questionIdColumn + " INT , "
                + subQuestionIdColumn + " INT , "
                + topicModeColumn + " INT , "
                + updateTimeColumn + " LONG , "
                + userAnswerColumn +" VARCHAR , "
                + zoneIdColumn + " VARCHAR , "
                + hasSyncColumn +" Boolean , "
                + " PRIMARY KEY ( "
                + questionIdColumn + " , "
                + subQuestionIdColumn + " , "
                + topicModeColumn
                + " ) " + " )";
    }
}
