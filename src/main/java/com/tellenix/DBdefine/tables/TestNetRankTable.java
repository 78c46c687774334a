/*
 * Names the deprecated TestNetRank table and builds its create statement, keyed on the integer
 * info-table column, with the number list stored as text.
 */
package com.tellenix.DBdefine.tables;

@Deprecated
public class TestNetRankTable {
    public static final String TABLE_NAME = "TestNetRank";
    public static final String infoTableColumn = "InfoTable";
    public static final String testNumberListColumn = "TestNumberList";

    public static final String getCreateTableSql(){
        return "create table if not exists " +TABLE_NAME+
                " (" + infoTableColumn + " integer primary key, " + testNumberListColumn + " text" + ");";
    }

}
