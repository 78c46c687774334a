/*
 * Names the MyFavorite table and builds its create statement, where the question id is the integer
 * primary key, so each question appears at most once.
 */
package com.tellenix.DBdefine.tables;

public class MyFavoriteTable {
    public static final String TABLE_NAME = "MyFavorite";
    public static final String questionIdColumn = "QuestionId";
    public static final String mainTestItemColumn = "MainTestItem";

    public static String getCreateTableSql(){
        return "create table if not exists "+TABLE_NAME+" (" + questionIdColumn + " integer primary key, " + mainTestItemColumn + " int" + ");";
    }




}
