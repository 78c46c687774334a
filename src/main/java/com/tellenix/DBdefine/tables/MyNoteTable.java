/*
 * Names the MyNote table and builds its create statement, with one row per question id because
 * that column is the integer primary key.
 */
package com.tellenix.DBdefine.tables;

public class MyNoteTable {
    public static final String TABLE_NAME = "MyNote";
    public static final String questionIdColumn = "QuestionId";
    @Deprecated
    public static final String mainTestItemColumn = "MainTestItem";
    public static final String noteColumn = "MyNote";
    public static final String timeDateColumn = "TimeDate";
    @Deprecated
    public static final String favoriteColumn = "Favorite";

    public static String getCreateTableSql(){
        // The statement still creates the two columns whose name constants are deprecated,
        // alongside the note text and a long time value.
        return "create table if not exists " +
                TABLE_NAME +
                " (" + questionIdColumn + " integer  primary key, " + mainTestItemColumn + " integer, " + noteColumn + " text, " + timeDateColumn + " long, " + favoriteColumn + " integer" + ");";
    }





}
