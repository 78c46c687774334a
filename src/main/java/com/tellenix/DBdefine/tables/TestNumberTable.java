/*
 * Names the TestNumber table and builds its create statement: one row per DataBaseType value,
 * holding a text number list and a deprecated int count column.
 */
package com.tellenix.DBdefine.tables;

public class TestNumberTable {
    public static final String TABLE_NAME = "TestNumber";
    public static final String testNumberListColumn = "TestNumberList";
    @Deprecated
    public static final String allTestNumColumn = "AllTestNum";
    /**
     * Not final, unlike the other names. Because getCreateTableSql reads it at each call,
     * reassigning it changes the key column of any table created afterwards.
     */
    public static String dataBaseTypeColumn = "DataBaseType";


    public static String getCreateTableSql(){
        return "create table if not exists " +TABLE_NAME+
                " (" + dataBaseTypeColumn + " integer  primary key, " + testNumberListColumn + " text, " + allTestNumColumn + " int" + ");";
    }
}
