/*
 * Builds the create statement for the deprecated TestScheduleUpload table, which stores a user's
 * answer for each pair of question and sub-question.
 */
package com.tellenix.DBdefine.tables;

@Deprecated
public class TestScheduleUploadTable {
    public static final String TABLE_NAME = "TestScheduleUpload";
    public static final String zoneIdColumn = "ZoneId";
    public static final String questionIdColumn = "QuestionId";
    public static final String subQuestionIdColumn = "SubQuestionId";
    public static final String userAnswerColumn = "UserAnswer";
    public static final String topicModeColumn = "TopicMode";

    public static final String getCreateTableSql(){
        // The primary key covers only question id and sub-question id. A second insert for the
        // same pair therefore collides with the first row even when zone or topic mode differ.
        // Zone id is declared INT here, while the other tables declare it VARCHAR.
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                + zoneIdColumn +         " INT "+","
                + questionIdColumn +     " INT "+","
                + subQuestionIdColumn +  " INT "+","
                + topicModeColumn     +  " INT " + ","
                + userAnswerColumn +     " VARCHAR "+","
                +" PRIMARY KEY ( " + questionIdColumn +","
                + subQuestionIdColumn +")"
                +" ) ";
    }
}
