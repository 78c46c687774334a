/*
 * Holds only the table and column names of the deprecated MyWrongSet table, which
 * TopicWrongSetTable reads as its migration source.
 */
package com.tellenix.DBdefine.tables;

@Deprecated
public class MyWrongSetTable {
    public static final String TABLE_NAME = "MyWrongSet";
    public static final String questionIdColumn = "QuestionId";
    public static final String mainTestItemColumn = "MainTestItem";



}
