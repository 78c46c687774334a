/*
 * Names the UserInfoUpload table and builds its create statement.
 */
package com.tellenix.DBdefine.tables;

public class UserInfoUploadTable {
    public static final String TABLE_NAME = "UserInfoUpload";
    public static final String questionIdColumn = "QuestionId";
    public static final String infoTableColumn = "InfoTable";
    public static final String operFlagColumn = "OperFlag";
    public static final String myNoteColumn = "MyNote";

    public static String getCreateTableSql(){
        // The composite primary key of question id and info table allows at most one row per
        // question within each info table, while the same question may appear under several info
        // tables.
        return "create table if not exists " + TABLE_NAME + " (" + questionIdColumn + " integer, " + infoTableColumn + " integer, " + operFlagColumn + " integer, " + myNoteColumn + " text, primary key (" + questionIdColumn + ", " + infoTableColumn + ")" +");";
    }
}
